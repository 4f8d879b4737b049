/*
 * Builds a FacebookEntity holding the Facebook application id from the app's manifest metadata, or
 * yields null when that id cannot be found, logging the expected meta-data entry on failure paths.
 */
package com.lannorio.sdk.activity.platform.entity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lannorio.sdk.base.Exception.OasisSdkException;

import org.json.JSONException;

public class FacebookEntity {
  public String appId;

  public static FacebookEntity fromActivity(Activity activity)
      throws JSONException, OasisSdkException {
    // Stays null unless a non-empty id is found, so callers must check the result for null.
    FacebookEntity facebookEntity = null;

    try {
      // GET_META_DATA is required here; without it the metaData bundle of ApplicationInfo is null.
      ApplicationInfo applicationInfo = activity.getPackageManager()
          .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = applicationInfo.metaData;
      if (metaData != null) {
        if (metaData.containsKey("com.facebook.sdk.ApplicationId")) {
          String applicationId = metaData.getString("com.facebook.sdk.ApplicationId");
          // An entry that is present but empty, or not stored as a string, is logged and treated
          // like a missing one.
          if (TextUtils.isEmpty(applicationId)) {
            Log.e("FacebookEntity",
                "Please setup com.facebook.sdk.ApplicationId in AndroidMainfest.xml，For example："
                    + "<meta-data android:name=\"com.facebook.sdk.ApplicationId\" android:value=\"请替换为facebook APP ID\"/>;"
                    + "Facebook Appid 请配置到string.xml.");
          } else {
            facebookEntity = new FacebookEntity();
            facebookEntity.appId = applicationId;
          }
        }
      }
    } catch (Exception e) {
      // Any exception from the lookup is logged and swallowed here, and null is returned.
      Log.e("FacebookEntity",
          "Get facebook info is fail, please check AndroidMainfest.xml."
              + "For example："
              + "<meta-data android:name=\"com.facebook.sdk.ApplicationId\" android:value=\"请替换为facebook APP ID\"/>");
    }

    return facebookEntity;
  }
}
