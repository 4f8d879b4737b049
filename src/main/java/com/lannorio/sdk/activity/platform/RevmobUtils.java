/*
 * Starts the RevMob SDK at construction, but only when RevmobEntity finds an app id in the
 * manifest metadata.
 */
package com.lannorio.sdk.activity.platform;

import android.app.Activity;

import com.lannorio.sdk.activity.platform.entity.RevmobEntity;
import com.lannorio.sdk.base.utils.BaseUtils;
import com.revmob.RevMob;

public class RevmobUtils {

  private RevmobEntity revmobEntity;

  public RevmobUtils(Activity activity) {
    revmobEntity = RevmobEntity.fromActivity(activity);
    // Null means the id was missing, empty or unreadable.
    if (revmobEntity != null) {
      BaseUtils.log("TRACK_RevmobUtils",
          "Track:RevMob is running..... " + "AppId=" + revmobEntity.appId);
      RevMob.start(activity);
    }
  }
}
