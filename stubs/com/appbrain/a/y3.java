// Stand-in for the ad SDK's screen host: the activity a screen is shown in.
package com.appbrain.a;

import android.app.Activity;
import android.os.Bundle;

interface y3 {
    Activity getActivity();

    Bundle getArguments();

    // True when the host asks the screen to stop before it is built.
    boolean b();

    void close();
}
