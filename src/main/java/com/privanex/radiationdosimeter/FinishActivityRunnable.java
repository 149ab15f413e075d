/*
 * Posted by ExitThread to the UI thread, where it finishes the activity reached through the
 * thread's scene.
 */
package com.privanex.radiationdosimeter;

final class FinishActivityRunnable
	implements Runnable
{
	final ExitThread thread;

	FinishActivityRunnable(ExitThread exitthread)
	{
		thread = exitthread;
	}

	public final void run()
	{
		thread.scene.activity.finish();
	}
}
