// Stand-in for AndEngine's sound: a sample loaded in the sound manager's pool.
package org.andengine.audio.sound;

public class Sound {
    private final SoundManager manager;
    private final int soundId;

    Sound(SoundManager manager, int soundId) {
        this.manager = manager;
        this.soundId = soundId;
    }

    public void play() {
        manager.soundPool.play(soundId, 1, 1, 1, 0, 1);
    }
}
