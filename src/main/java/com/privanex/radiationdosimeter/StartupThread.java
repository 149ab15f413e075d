/*
 * Passes startup work to the UI thread after a 1 ms pause on a background thread. An interrupt
 * during the pause skips startup entirely.
 */
package com.privanex.radiationdosimeter;

final class StartupThread extends Thread
{

	final MainActivity activity;

	StartupThread(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	public final void run()
	{
		try
		{
			Thread.sleep(1L);
			activity.runOnUiThread(new StartupRunnable(this));
		}
		catch (InterruptedException interruptedexception)
		{
			interruptedexception.printStackTrace();
		}
	}
}
