/*
 * Fixed integer ids, one for each property name, so code can refer to a name by an int instead of
 * a string. No two fields share a value.
 */
package com.landetor.animatedcallscreen;

public class BR {
  public static final int _all = 0;

  /**
   * The ids from here to viewState count up by one from 8126464, following the alphabetical order
   * of the names.
   */
  public static final int activity = 8126464;

  public static final int callScreenItem = 8126465;

  public static final int category = 8126466;

  public static final int csQuartet = 8126467;

  public static final int csTrio = 8126468;

  public static final int currentImageUrl = 8126469;

  /**
   * The values 1, 2 and 4 lie outside that block, so a new id must not reuse any of them.
   */
  public static final int fragment = 1;

  public static final int imageUrl = 2;

  public static final int image_url = 8126470;

  public static final int isFav = 8126471;

  public static final int isFavorite = 8126472;

  public static final int label_value = 8126473;

  public static final int nativeItemTag = 4;

  public static final int nextImageUrl = 8126474;

  public static final int previousImageUrl = 8126475;

  public static final int showCommands = 8126476;

  public static final int videoAvailable = 8126477;

  public static final int viewModel = 8126478;

  public static final int viewState = 8126479;
}
