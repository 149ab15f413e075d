// Stand-in for the ad SDK's screen base: builds the screen's View and tracks its lifecycle.
package com.appbrain.a;

import android.os.Bundle;
import android.view.View;

abstract class A3 {
    final y3 host;
    View view;
    String state = "created";
    boolean shown;
    int updates;

    A3(y3 host) {
        this.host = host;
    }

    // The screen name the host was started for, as used in start/failure reports.
    static String a(y3 host) {
        Bundle arguments = host.getArguments();
        return arguments == null ? null : arguments.getString("screen");
    }

    // Takes the screen out of sight.
    static void f(A3 screen) {
        screen.shown = false;
    }

    // Builds the screen's View, stores it in view and returns it (null when it cannot be built).
    abstract View b(Bundle arguments, Bundle savedInstanceState);

    // Runs before each lifecycle step.
    void d() {
        updates++;
    }

    void e(Bundle outState) {
        outState.putString("ScreenState", state);
    }

    View g() {
        return view;
    }

    // True when the screen always holds back the back key.
    boolean h() {
        return false;
    }

    void i() {
        state = "resumed";
        shown = true;
    }

    void j() {
        state = "paused";
    }

    void k() {
        state = "destroyed";
    }

    // True when the screen holds back the back key until the delay has passed.
    boolean l() {
        return false;
    }
}
