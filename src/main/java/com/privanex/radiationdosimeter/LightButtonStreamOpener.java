/*
 * Opens the rd_2/lightbutton.png asset through a DosimeterScene2's activity, as a source for
 * bitmap textures; each open() returns a new stream.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LightButtonStreamOpener implements IInputStreamOpener {

	final DosimeterScene2 scene;

	LightButtonStreamOpener(DosimeterScene2 scene) {
		this.scene = scene;
	}

	@Override
	public InputStream open() throws IOException {
		return scene.activity2.getAssets().open("rd_2/lightbutton.png");
	}
	
}
