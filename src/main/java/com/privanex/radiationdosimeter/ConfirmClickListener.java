/*
 * Dialog button listener with an empty click handler, so a click triggers no action here.
 */
package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class ConfirmClickListener
	implements android.content.DialogInterface.OnClickListener
{

	ConfirmClickListener()
	{
	}

	public final void onClick(DialogInterface dialoginterface, int i)
	{
	}
}
