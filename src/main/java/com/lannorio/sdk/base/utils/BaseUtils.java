/*
 * Sends debug-level messages to Android's Log under the caller's tag.
 */
package com.lannorio.sdk.base.utils;

import android.util.Log;

public class BaseUtils {

  public static void log(String tag, String msg) {
    Log.d(tag, msg);
  }
}
