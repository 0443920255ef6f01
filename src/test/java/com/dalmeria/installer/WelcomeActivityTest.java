/*
 * Robolectric test that drives WelcomeActivity from the permission request through the install
 * intent to the game launch.
 */
package com.dalmeria.installer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
	@Test
	public void installsAndStartsTheGame() {
		WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
		ShadowActivity shadow = shadowOf(activity);
		// Points the activity at its own package so the final launch resolves to an app that is
		// installed.
		activity.packageName = activity.getPackageName();
		((ViewGroup) activity.action.getParent()).getChildAt(2).performClick();
		assertEquals(2, shadow.getLastRequestedPermission().requestedPermissions.length);
		// Four clicks are expected to walk the state flow up to the install intent.
		for (int i = 0; i < 4; i++) activity.action.performClick();
		assertEquals(Uri.fromFile(new File(activity.apkPath)), shadow.getNextStartedActivity().getData());
		activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + activity.packageName)));
		// Idling the main looper delivers the broadcast to the registered receiver before the next
		// click.
		shadowOf(activity.getMainLooper()).idle();
		activity.action.performClick();
		// A launch intent from getLaunchIntentForPackage carries ACTION_MAIN, which shows the game
		// was started.
		assertEquals(Intent.ACTION_MAIN, shadow.getNextStartedActivity().getAction());
	}
}
