/*
 * Integer ids of the properties that layouts bind to, numbered 0 to 11; the binder mapper turns
 * each id back into the matching name.
 */
package com.dranonia.consumer;

public class BR {
  /**
   * Id 0 stands for all properties at once.
   */
  public static final int _all = 0;

  public static final int dataConext = 1;

  public static final int dataContext = 2;

  public static final int franchisePartnerships = 3;

  public static final int messageSentSuccess = 4;

  public static final int name = 5;

  public static final int newUser = 6;

  public static final int observableLeadSource = 7;

  public static final int observableVehicleSubject = 8;

  public static final int oneClickEnabledObservable = 9;

  public static final int partnerSingle = 10;

  public static final int sellMyCarEligible = 11;
}
