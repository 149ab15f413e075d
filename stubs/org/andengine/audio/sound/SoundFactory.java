// Stand-in for AndEngine's sound factory: loads a sound from the app's assets.
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public final class SoundFactory {
    private SoundFactory() {
    }

    /**
     * The path is opened as given; AndEngine's factory puts the path set by setAssetBasePath in
     * front of it.
     */
    public static Sound createSoundFromAsset(SoundManager manager, Context context, String path) throws IOException {
        try (AssetFileDescriptor descriptor = context.getAssets().openFd(path)) {
            return new Sound(manager, manager.soundPool.load(descriptor, 1));
        }
    }
}
