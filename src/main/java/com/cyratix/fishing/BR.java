/*
 * Integer ids for bindable variables; DataBinderMapperImpl maps 0 and 1 back to names.
 */
package com.cyratix.fishing;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int mp = 2;
}
