// Stand-in for the RevMob ad SDK, which is not served here: it only logs that a session started.
package com.revmob;

import android.app.Activity;
import android.util.Log;

public class RevMob {

  public static void start(Activity activity) {
    Log.i("RevMob", "RevMob session started for " + activity.getPackageName());
  }
}
