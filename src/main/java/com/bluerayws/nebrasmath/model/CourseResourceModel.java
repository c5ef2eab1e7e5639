/*
 * Gson target for the resource list reply: a status message and a list of FileData, each null when
 * absent.
 */
package com.bluerayws.nebrasmath.model;

import java.util.List;

public final class CourseResourceModel {
  private ResponseMessage msg;
  private List<FileData> data;

  public ResponseMessage getMsg() {
    return msg;
  }

  public List<FileData> getData() {
    return data;
  }
}
