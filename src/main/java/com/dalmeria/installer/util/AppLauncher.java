/*
 * Starts the given package's launcher activity through the package manager.
 * getLaunchIntentForPackage returns null for a package with no launcher entry.
 */
package com.dalmeria.installer.util;

import android.content.Context;

public class AppLauncher {
	public static void launch(Context context, String packageName) {
		context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
	}
}
