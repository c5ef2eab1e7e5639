// Stand-in for the tab layout mediator.
package com.google.android.material.tabs;

public final class c_2 {
  public interface b_2 {}
}
