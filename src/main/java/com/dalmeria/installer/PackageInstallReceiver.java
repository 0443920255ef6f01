/*
 * Watches package broadcasts for the activity's target package. When that package is added, the
 * receiver clears the installing flag, shows a success message and sets state 3, where the action
 * button launches the app. Removal and replacement broadcasts for it change nothing.
 */
package com.dalmeria.installer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.dalmeria.common.util.Logger;

public class PackageInstallReceiver extends BroadcastReceiver {
	final WelcomeActivity activity;

	public PackageInstallReceiver(WelcomeActivity activity) { this.activity = activity; }

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Logger.debug("InstallerActivity", "PackageReceiver action:" + action);
		// The package name comes from the scheme-specific part of the intent's data URI, so the
		// broadcast must carry data.
		String packageName = intent.getData().getSchemeSpecificPart();
		Logger.debug("InstallerActivity", "PackageReceiver packageName:" + packageName);
		if (packageName.equals(activity.packageName)) {
			if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
				activity.installing = false;
				WelcomeActivity.showMessage(activity, "\u60a8\u5df2\u6210\u529f\u5b89\u88c5\u6e38\u620f\uff0c\u795d\u60a8\u6e38\u620f\u6109\u5feb~");
				WelcomeActivity.setState(activity, 3);
			}
			else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
			}
			else if ("android.intent.action.PACKAGE_REPLACED".equals(action)) {
			}
		}
	}
}
