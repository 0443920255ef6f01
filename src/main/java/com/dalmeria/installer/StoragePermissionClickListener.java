/*
 * On click, asks the activity to request external storage read and write permissions, but only
 * when the permission check reports them missing.
 */
package com.dalmeria.installer;

import android.view.View;
import com.dalmeria.common.util.PermissionUtils;

class StoragePermissionClickListener implements View.OnClickListener {
	final WelcomeActivity activity;

	StoragePermissionClickListener(WelcomeActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View view) {
		// The same two permissions are checked and then requested, so keep both arrays matching
		// when changing either.
		if (!PermissionUtils.hasPermissions(activity.context, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}))
			WelcomeActivity.askPermissions(
				activity,
				new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }
			);
	}
}
