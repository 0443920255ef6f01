/*
 * Hook that TaskManager calls once its copy step succeeds or is skipped; a failed copy never calls
 * it.
 */
package com.dalmeria.installer;

public interface TaskCallback {
	void onTaskFinished();
}
