/*
 * Runs under Robolectric, which puts a metadata Bundle into the test activity's application info
 * so that RevmobUtils and the two entity readers see it as manifest meta-data. Each test then
 * checks the returned entity or the log lines captured by ShadowLog. The RevMob stub logs under
 * the tag RevMob, so entries under that tag show whether a session start was reached.
 */
package com.lannorio.sdk.activity.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.lannorio.sdk.activity.platform.entity.FacebookEntity;
import com.lannorio.sdk.activity.platform.entity.RevmobEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RevmobUtilsTest {

  private Activity activityWith(Bundle metaData) {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Replaces the metaData of the installed package through the shadow package manager, so later
    // meta-data lookups for this package return the given bundle.
    shadowOf(activity.getPackageManager())
        .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
    return activity;
  }

  private static Bundle bundle(String key, String value) {
    Bundle bundle = new Bundle();
    bundle.putString(key, value);
    return bundle;
  }

  private static boolean logged(String tag, String part) {
    // Matches a substring of any message logged under the tag, so the exact wording around the
    // checked part does not matter.
    return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(part));
  }

  @Test
  public void startsRevMobWithTheManifestId() {
    new RevmobUtils(activityWith(bundle("com.revmob.app.id", "rm-42")));
    assertTrue(logged("TRACK_RevmobUtils", "Track:RevMob is running..... AppId=rm-42"));
    // Only the RevMob stub logs under this tag, so this entry proves that start was called.
    assertTrue(logged("RevMob", "started"));
  }

  @Test
  public void emptyRevMobIdLogsHintAndDoesNotStart() {
    Activity activity = activityWith(bundle("com.revmob.app.id", ""));
    new RevmobUtils(activity);
    assertTrue(logged("RevmobEntity", "Please setup com.revmob.app.id"));
    assertNull(RevmobEntity.fromActivity(activity));
    // An empty id counts as unset: the entity is null and no session starts.
    assertTrue(ShadowLog.getLogsForTag("RevMob").isEmpty());
  }

  @Test
  public void missingRevMobKeyDoesNotStart() {
    new RevmobUtils(activityWith(bundle("other", "x")));
    // The tracking tag is checked here too, so an absent key must stop RevmobUtils before it logs
    // its running line.
    assertTrue(ShadowLog.getLogsForTag("TRACK_RevmobUtils").isEmpty());
    assertTrue(ShadowLog.getLogsForTag("RevMob").isEmpty());
  }

  @Test
  public void readsRevMobId() {
    assertEquals("rm-7", RevmobEntity.fromActivity(activityWith(bundle("com.revmob.app.id", "rm-7"))).appId);
  }

  @Test
  public void readsFacebookId() throws Exception {
    Activity activity = activityWith(bundle("com.facebook.sdk.ApplicationId", "fb-123"));
    assertEquals("fb-123", FacebookEntity.fromActivity(activity).appId);
  }

  @Test
  public void emptyFacebookIdGivesNullWithHint() throws Exception {
    // The same rule applies to Facebook: an empty id gives a null entity plus a hint logged under
    // the entity's own tag.
    assertNull(FacebookEntity.fromActivity(activityWith(bundle("com.facebook.sdk.ApplicationId", ""))));
    assertTrue(logged("FacebookEntity", "Please setup com.facebook.sdk.ApplicationId"));
  }
}
