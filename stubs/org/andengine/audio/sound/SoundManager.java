// Stand-in for AndEngine's sound manager: one SoundPool for the app's short sounds.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
    final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(8).build();
}
