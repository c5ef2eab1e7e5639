/*
 * Gson fills quality and url; toString gives the quality label and getUrl gives the address to
 * play.
 */
package com.bluerayws.nebrasmath.model;

/** One progressive rendition of a video; the options dialog shows its quality. */
public final class Progressive {
  private String quality;
  private String url;

  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return quality;
  }
}
