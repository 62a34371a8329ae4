/*
 * Assigns fixed integer ids to the binding variable names in a static initializer, with _all as
 * zero.
 */
package com.galveren.peoplemodules;

public class BR {
  public static final int _all;

  public static final int pincodeHelper;

  public static final int profileViewModel;

  static {
    _all = 0;
    pincodeHelper = 1;
    profileViewModel = 2;
  }
}
