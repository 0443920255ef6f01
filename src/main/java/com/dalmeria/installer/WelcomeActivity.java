/*
 * Single-screen installer with a message line, an action button whose label follows the current
 * state, and a permission button. state indexes LABELS, so it must stay within 0 to 5: onCreate
 * sets 1, onStartClicked sets 4, onTaskFinished (the TaskManager callback) sets 5 and finishSetup
 * sets 3. The activity also listens for package-added broadcasts and can hand the copied APK to
 * the system installer.
 */
package com.dalmeria.installer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.File;

public class WelcomeActivity extends Activity implements TaskCallback {
	static final String[] LABELS = { "", "\u5f00\u59cb", "", "\u542f\u52a8", "\u590d\u5236", "\u5b89\u88c5" };
	int state;
	boolean ready, forceInstall, installing;
	Context context = this;
	String packageName = "com.dalmeria.game";
	String apkPath;
	TextView message;
	Button action;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same external-files location that TaskManager writes to, set here before any handler
		// reads apkPath.
		apkPath = new File(getExternalFilesDir(null), "game.apk").getPath();
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(message = new TextView(this));
		layout.addView(action = new Button(this));
		action.setOnClickListener(new ActionClickListener(this));
		Button storage = new Button(this);
		storage.setText("\u6388\u6743");
		storage.setOnClickListener(new StoragePermissionClickListener(this));
		layout.addView(storage);
		setContentView(layout);
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		// Package broadcasts carry package: URIs, so without this scheme the filter would match
		// none of them.
		filter.addDataScheme("package");
		registerReceiver(new PackageInstallReceiver(this), filter);
		// Has to run after the button exists, because setState writes its label onto action.
		setState(this, 1);
	}

	void onStartClicked() { setState(this, 4); }

	@Override
	public void onTaskFinished() { setState(this, 5); }

	void finishSetup() { setState(this, 3); }

	/**
	 * A missing file has length 0, so verification passes only when the copied size equals the
	 * expected size exactly. A non-numeric size string throws NumberFormatException.
	 */
	boolean isVerified() { return new File(apkPath).length() == Long.parseLong(PackageSizes.getApkSize()); }

	void prepare(boolean space, boolean apk, boolean notify) {
		File file = new File(apkPath);
		// Each flag turns on one check, so with both flags false ready is true. Example: 500
		// usable bytes against a required total of 800 fails the space check.
		ready = (!space || file.getUsableSpace() >= Long.parseLong(PackageSizes.getTotalSize())) && (!apk || file.exists());
		if (!ready && notify) showMessage(this, "\u5c1a\u672a\u5c31\u7eea");
	}

	void installApk(String path) {
		installing = true;
		// Sets installing first, then hands the APK's file URI to whatever activity views package
		// archives.
		startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive"));
	}

	static void setState(WelcomeActivity activity, int state) {
		activity.state = state;
		activity.action.setText(LABELS[state]);
	}

	static void showMessage(WelcomeActivity activity, String text) { activity.message.setText(text); }

	static void askPermissions(WelcomeActivity activity, String[] permissions) { activity.requestPermissions(permissions, 1); }
}
