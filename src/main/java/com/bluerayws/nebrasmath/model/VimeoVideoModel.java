/*
 * Nested Gson targets that mirror request.files.progressive. Any level missing from the JSON
 * leaves its getter returning null, so callers must check each step.
 */
package com.bluerayws.nebrasmath.model;

import java.util.List;

/** The player config of a video: request.files.progressive lists its renditions. */
public final class VimeoVideoModel {
  private Request request;

  public Request getRequest() {
    return request;
  }

  public static final class Request {
    private Files files;

    public Files getFiles() {
      return files;
    }
  }

  public static final class Files {
    private List<Progressive> progressive;

    public List<Progressive> getProgressive() {
      return progressive;
    }
  }
}
