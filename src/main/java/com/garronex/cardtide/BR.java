package com.garronex.cardtide;

/**
 * Ids of the bindable variables, as the data-binding compiler would generate them. The *BindingImpl
 * classes test the literal 1 for their variable m.
 */
public class BR {
  public static final int _all = 0;

  public static final int m = 1;
}
