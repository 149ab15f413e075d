/*
 * Supplies a new input stream of the gfx/fblogo.png asset on each open() call, for texture loading
 * through the engine's stream-opener interface.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class FacebookLogoStreamOpener
	implements IInputStreamOpener
{
	final MainActivity activity;

	FacebookLogoStreamOpener(MainActivity mainactivity)
	{
		activity = mainactivity;
	}

	public final InputStream open() throws IOException
	{
		return activity.getAssets().open("gfx/fblogo.png");
	}
}
