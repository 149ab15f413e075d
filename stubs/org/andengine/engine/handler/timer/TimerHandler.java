// Stand-in for AndEngine's timer: calls its callback once the given seconds of frames have passed.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float seconds;
    private final ITimerCallback callback;
    private float elapsed;
    private boolean done;

    public TimerHandler(float seconds, ITimerCallback callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        elapsed += pSecondsElapsed;
        if (!done && elapsed >= seconds) {
            done = true;
            callback.onTimePassed(this);
        }
    }

    @Override
    public void reset() {
        elapsed = 0;
        done = false;
    }
}
