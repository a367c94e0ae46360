package com.jalvora.file;

/**
 * Binding ids of the bindable properties, as the mappers' InnerBrLookup tables name them.
 */
public class BR {
  public static final int _all = 0;

  /**
   * OnClickListener and onClickListener differ only by case and keep separate ids.
   */
  public static final int OnClickListener = 1;

  public static final int onClickListener = 2;
}
