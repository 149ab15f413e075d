/*
 * Dismiss listener whose only action is controller.getClass(). That call changes nothing but
 * throws NullPointerException if the controller is null.
 */
package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

import dialogs.DialogController;

final class DismissNoOpListener
	implements android.content.DialogInterface.OnDismissListener
{
	final DialogController controller;

	DismissNoOpListener(DialogController controller)
	{
		this.controller = controller;
	}

	public final void onDismiss(DialogInterface dialoginterface)
	{
		controller.getClass();
	}
}
