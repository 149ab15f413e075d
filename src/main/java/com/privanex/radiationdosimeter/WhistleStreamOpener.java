/*
 * Opens one of two image assets for texture loading, chosen by mode: 0 reads through a
 * MainActivity, and any other mode through a DosimeterScene's activity.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class WhistleStreamOpener
	implements IInputStreamOpener
{
	public final int mode;
	final Object source;

	public final InputStream open() throws IOException
	{
		switch(mode)
		{
			case 0:
				return ((MainActivity)source).getAssets().open("gfx/whistle.png");
			default:
				// source must match the mode, or the cast throws ClassCastException.
				return ((DosimeterScene)source).activity.getAssets().open("rd_1/button.png");
		}
	}
	
	public WhistleStreamOpener(Object source, int mode)
	{
		super();
		this.mode = mode;
		this.source = source;
	}
}
