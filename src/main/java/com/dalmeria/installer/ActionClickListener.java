/*
 * Dispatches clicks on the action button by the activity's numeric state: starting, launching the
 * installed package, running the task manager, or preparing and installing the APK.
 */
package com.dalmeria.installer;

import android.view.View;
import com.dalmeria.installer.util.AppLauncher;
import com.dalmeria.installer.util.PackageUtils;

class ActionClickListener implements View.OnClickListener {
    final WelcomeActivity activity;

    ActionClickListener(WelcomeActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // Any state other than 1, 3, 4 or 5 reaches default, and the click is ignored.
        switch (activity.state) {
            default:
                break;

            case 1:
                activity.onStartClicked();
                break;

            case 3:
                AppLauncher.launch(activity.context, activity.packageName);
                break;

            case 4:
                // The activity's context must implement TaskCallback, or this cast throws
                // ClassCastException.
                TaskManager.getInstance().setCallback((TaskCallback) activity.context).start(activity.context, activity.isVerified());
                break;

            case 5:
                // The first click prepares. Once the activity is ready, a click installs when
                // install is forced, the APK is unverified or the package is absent. Otherwise it
                // clears the message and finishes setup.
                if (!activity.ready) {
                    activity.prepare(true, true, true);
                }
                else if (activity.forceInstall || !activity.isVerified() || !PackageUtils.isInstalled(activity.context, activity.packageName)) {
                    activity.installApk(activity.apkPath);
                }
                else {
                    WelcomeActivity.showMessage(activity, null);
                    activity.finishSetup();
                }
        }
    }
}
