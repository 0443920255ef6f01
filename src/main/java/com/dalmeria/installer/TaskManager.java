/*
 * Shared singleton that copies the bundled game.apk asset into the app's external files directory
 * unless told the file is verified, then notifies its callback. setCallback must run before start,
 * which calls the callback without a null check; setCallback returns the instance so the two calls
 * chain.
 */
package com.dalmeria.installer;

import android.content.Context;
import com.dalmeria.common.util.Logger;
import java.io.*;

public class TaskManager {
	private static final TaskManager instance = new TaskManager();
	private TaskCallback callback;

	public static TaskManager getInstance() { return instance; }

	public TaskManager setCallback(TaskCallback callback) {
		this.callback = callback;
		return this;
	}

	public void start(Context context, boolean verified) {
		if (!verified) {
			try (InputStream in = context.getAssets().open("game.apk");
					OutputStream out = new FileOutputStream(new File(context.getExternalFilesDir(null), "game.apk"))) {
				byte[] buffer = new byte[8192];
				// Copies in 8192-byte chunks and writes only the n bytes each read filled; the
				// loop ends when read returns -1 at end of stream.
				for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
			} catch (IOException e) {
				Logger.debug("TaskManager", "copy failed: " + e);
				// After a failed copy the callback is skipped, so the caller's flow stops here.
				return;
			}
		}
		callback.onTaskFinished();
	}
}
