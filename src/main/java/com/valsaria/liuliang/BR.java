package com.valsaria.liuliang;

/**
 * Variable ids of the app's bindings, as the *BindingImpl classes' setVariable reads them.
 */
public class BR {
  /**
   * _all, 0, means every variable; ids must stay unique and match the mapper's name table.
   */
  public static final int _all = 0;

  public static final int clickBuyVip = 1;

  public static final int clickClose = 2;

  public static final int clickShareToQq = 3;

  public static final int clickShareToWeChat = 4;

  public static final int clickWatchVideoAd = 5;

  public static final int imagePath = 6;

  public static final int imageUrl = 7;

  public static final int page = 11;

  public static final int viewModel = 13;
}
