/*
 * Background thread that waits for loading to finish, then switches the engine to the start scene
 * and shows its ad.
 */
package com.privanex.radiationdosimeter;

final class SceneStartThread extends Thread
{
	final MainActivity activity;

	SceneStartThread (MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	public final void run()
	{
		try
		{
			Thread.sleep(10L);
		}
		catch (InterruptedException interruptedexception)
		{
			interruptedexception.printStackTrace();
			// An interrupt during the first short sleep aborts without changing scenes.
			return;
		}
		try
		{
			// wait at most ten half-second steps until both loading flags are set
			for (int i = 0; i < 10; i++)
			{
				Thread.sleep(500L);
				if (activity.resourcesLoaded && activity.scenesLoaded)
				{
					// After 10 × 500 ms = 5 s the thread goes on whatever the flags say, so the
					// start scene can appear before loading is done.
					break;
				}
			}
			// Without an engine, the scene switch and the ad are both skipped.
			if (activity.getEngine() != null)
			{
				activity.getEngine().setScene(activity.startScene);
				activity.currentSceneName = "startScene";
				activity.showAdForScene();
			}
		}
		catch (InterruptedException interruptedexception1)
		{
			interruptedexception1.printStackTrace();
		}
	}
}
