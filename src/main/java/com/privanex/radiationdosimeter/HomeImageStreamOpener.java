/*
 * Supplies a new input stream of the gfx/home.png asset on each open() call, for texture loading
 * through the engine's stream-opener interface.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HomeImageStreamOpener
	implements IInputStreamOpener
{
	final MainActivity activity;

	HomeImageStreamOpener(MainActivity mainactivity)
	{
		activity = mainactivity;
	}

	public final InputStream open() throws IOException
	{
		return activity.getAssets().open("gfx/home.png");
	}
}
