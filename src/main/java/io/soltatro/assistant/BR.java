/*
 * Integer ids naming the data-binding variables and observable properties, used to set a variable
 * or report a changed property by id. The values run from 0 to 23 with no gaps, and each name has
 * its own id.
 */
package io.soltatro.assistant;

/**
 * A generated class to hold constant values for all BR identifiers.
 */
public class BR {
  /**
   * Id 0 reports a change to every bound property at once rather than to a single one.
   */
  public static final int _all = 0;

  public static final int appId = 1;

  public static final int author = 2;

  public static final int description = 3;

  public static final int email = 4;

  public static final int enabled = 5;

  public static final int hasSettings = 6;

  public static final int icon = 7;

  public static final int imageLink = 8;

  public static final int item = 9;

  public static final int languagesString = 10;

  public static final int link = 11;

  public static final int name = 12;

  public static final int packageName = 13;

  public static final int samples = 14;

  public static final int service = 15;

  public static final int serviceId = 16;

  public static final int setting = 17;

  public static final int subtitle = 18;

  public static final int title = 19;

  public static final int upToDate = 20;

  public static final int v = 21;

  public static final int view = 22;

  public static final int vm = 23;
}
