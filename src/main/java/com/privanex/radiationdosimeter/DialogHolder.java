/*
 * Mutable holder shared with DialogDismissListener2: the activity, an optional dialog starting
 * null, and a dismissed flag starting false.
 */
package com.privanex.radiationdosimeter;

import android.app.AlertDialog;

public final class DialogHolder
{
	final MainActivity activity;
	AlertDialog dialog;
	boolean dismissed;

	public DialogHolder(MainActivity mainactivity)
	{
		activity = mainactivity;
		dialog = null;
		dismissed = false;
	}
}
