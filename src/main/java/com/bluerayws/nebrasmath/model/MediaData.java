/*
 * Gson fills title from the JSON; toString returns it, or null when absent.
 */
package com.bluerayws.nebrasmath.model;

/** One listed item; its title is what the list shows. */
public final class MediaData {
  private String title;

  @Override
  public String toString() {
    return title;
  }
}
