/*
 * When a dialog is dismissed, shows the scene ad and marks the start scene as current, unless the
 * shared holder is flagged as dismissed.
 */
package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class DialogDismissListener2
	implements android.content.DialogInterface.OnDismissListener
{
	final DialogHolder holder;

	DialogDismissListener2(DialogHolder dialogholder)
	{
		holder = dialogholder;
	}

	public final void onDismiss(DialogInterface dialoginterface)
	{
		// A true dismissed flag on the holder skips both steps.
		if (!holder.dismissed)
		{
			holder.activity.showAdForScene();
			holder.activity.currentSceneName = "startScene"; //set scene name
		}
	}
}
