/*
 * Gson fills both fields; a missing status reads as 0, which is not the found value.
 */
package com.bluerayws.nebrasmath.model;

/** The server's status (1 means found) and its message. */
public final class ResponseMessage {
  private int status;
  private String message;

  public int getStatus() {
    return status;
  }

  public String getMessage() {
    return message;
  }
}
