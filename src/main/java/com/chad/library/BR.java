/*
 * Three fixed int constants: _all is 0, data is 1 and viewModel is 2.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
