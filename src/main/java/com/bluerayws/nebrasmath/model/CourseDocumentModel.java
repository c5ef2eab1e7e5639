/*
 * Gson target for the document list reply: a status message and a list of MediaData, each null
 * when absent from the JSON.
 */
package com.bluerayws.nebrasmath.model;

import java.util.List;

public final class CourseDocumentModel {
  private ResponseMessage msg;
  private List<MediaData> data;

  public ResponseMessage getMsg() {
    return msg;
  }

  public List<MediaData> getData() {
    return data;
  }
}
