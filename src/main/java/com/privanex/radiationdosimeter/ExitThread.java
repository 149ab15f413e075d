/*
 * Runs on a new thread only to post FinishActivityRunnable, so the activity finishes on the UI
 * thread.
 */
package com.privanex.radiationdosimeter;

final class ExitThread extends Thread
{
	final AdLoadingScene scene;

	ExitThread(AdLoadingScene adloadingscene)
	{
		super();
		scene = adloadingscene;
	}

	public final void run()
	{
		scene.activity.runOnUiThread(new FinishActivityRunnable(this));
	}
}
