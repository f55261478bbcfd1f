/*
 * Declares named int constants used as identifiers, each name with its own distinct value and _all
 * as zero.
 */
package com.landetor.classical_music;

public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int imageUrl = 2;

  public static final int nativeItemTag = 4;

  /**
   * From activity onward the values rise by one, from 8060928 to 8060937, so every name keeps a
   * separate value.
   */
  public static final int activity = 8060928;

  public static final int category = 8060929;

  public static final int image_url = 8060930;

  public static final int isFavorite = 8060931;

  public static final int label_value = 8060932;

  public static final int song = 8060933;

  public static final int songListItem = 8060934;

  public static final int videoAvailable = 8060935;

  public static final int viewModel = 8060936;

  public static final int viewState = 8060937;
}
