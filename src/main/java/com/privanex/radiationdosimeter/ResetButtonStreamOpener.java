/*
 * Opens the rd_2/resetbutton.png asset through a DosimeterScene2's activity, as a texture source;
 * each open() returns a fresh stream.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ResetButtonStreamOpener implements IInputStreamOpener {

	final DosimeterScene2 scene;

	ResetButtonStreamOpener(DosimeterScene2 scene) {
		this.scene = scene;
	}

	@Override
	public InputStream open() throws IOException {
		return scene.activity2.getAssets().open("rd_2/resetbutton.png"); // Кнопка "Сброс"
	}
	
}
