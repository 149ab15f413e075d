/*
 * Dialog button listener whose click handler ignores both the dialog and the button index.
 */
package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class CancelClickListener
	implements android.content.DialogInterface.OnClickListener
{

	CancelClickListener()
	{
	}

	public final void onClick(DialogInterface dialoginterface, int i)
	{
	}
}
