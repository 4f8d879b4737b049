/*
 * Reads the RevMob app id from the application's manifest metadata into a RevmobEntity, returning
 * null and logging the expected meta-data entry when the id is empty or unreadable.
 */
package com.lannorio.sdk.activity.platform.entity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public class RevmobEntity {
  public String appId;

  public static RevmobEntity fromActivity(Activity activity) {
    RevmobEntity revmobEntity = null;
    try {
      ApplicationInfo applicationInfo = activity.getPackageManager()
          .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = applicationInfo.metaData;
      // metaData is null when the manifest declares no meta-data at all, so no entity is built and
      // nothing is logged.
      if (metaData != null) {
        if (metaData.containsKey("com.revmob.app.id")) {
          String applicationId = metaData.getString("com.revmob.app.id");
          // Only a non-empty string value yields an entity.
          if (TextUtils.isEmpty(applicationId)) {
            Log.e("RevmobEntity",
                "Please setup com.revmob.app.id in AndroidMainfest.xml，For example："
                    + "<meta-data android:name=\"com.revmob.app.id\" android:value=\"YOUR_REVMOB_APP_ID\"/>");
          } else {
            revmobEntity = new RevmobEntity();
            revmobEntity.appId = applicationId;
          }
        }
      }
    } catch (Exception e) {
      // Exceptions from the package lookup are logged and swallowed, and the method then returns
      // null.
      Log.e("RevmobEntity",
          "Get revmob info is fail, please check AndroidMainfest.xml."
              + "For example："
              + "<meta-data android:name=\"com.revmob.app.id\" android:value=\"YOUR_REVMOB_APP_ID\"/>");
    }
    return revmobEntity;
  }
}
