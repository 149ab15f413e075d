/*
 * Builds and hosts one screen for a host y3, picking the screen class from the "screen" argument,
 * then relays lifecycle calls to it. b must run first because it stores the host and the screen
 * that every other method uses. When it cannot build a screen (v3.a().i() false, host.b() true, an
 * unknown name, or a failed view), it leaves the screen null and returns an empty View. c saves
 * the start time and screen state, d decides whether a back press is consumed, and e, f, g and h
 * pass lifecycle steps to the screen.
 */
package com.appbrain.a;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import util.Logger;

/**
 * Holds a screen and manages its lifecycle.
 */
public final class z3 {
    private y3 a;
    private A3 b;
    private long c;

    public final View a() {
        return b == null ? null : b.g();
    }

    /**
     * Every failure path except host.b() reports F3.b(..., 2) before returning the empty View, so
     * the host always gets a View and the screen field is null afterwards.
     */
    public final View b(y3 host, Bundle savedInstanceState) {
        this.a = host;
        if (!v3.a().i()) {
            F3.b(A3.a(this.a), 2);
            b = null;
            return new View(this.a.getActivity());
        }

        if (host.b()) {
            b = null;
            return new View(this.a.getActivity());
        }

        int screenFlags = N3.b;

        String screenName = host.getArguments().getString("screen");
        if ("interstitial".equals(screenName)) {
            b = new S0_2(host);
        } else if ("offerwall".equals(screenName)) {
            b = new B1_2(host);
        } else if ("app_popup".equals(screenName)) {
            b = new l_2(host);
        } else if ("redirect".equals(screenName)) {
            b = new N1_2(host);
        } else {
            b = null;
        }

        if (b == null) {
            F3.b(A3.a(this.a), 2);
            b = null;
            return new View(this.a.getActivity());
        }

        View view = null;
        // An exception from the screen's own b is logged and then handled like a null view.
        try {
            view = b.b(host.getArguments(), savedInstanceState);
        } catch (Exception e) {
            Logger.logError("Creating AppBrainScreen", e);
        }
        if (view == null) {
            F3.b(A3.a(this.a), 2);
            b = null;
            return new View(this.a.getActivity());
        }
        // The start time and the F3.b(..., 1) report happen only on a fresh creation; on
        // recreation the time comes back from the bundle written by c, so d's window keeps
        // counting from the first showing.
        if (savedInstanceState == null) {
            c = SystemClock.elapsedRealtime();
            F3.b(A3.a(host), 1);
        } else {
            c = savedInstanceState.getLong("StartTime");
        }
        return view;
    }

    public final void c(Bundle outState) {
        outState.putLong("StartTime", c);
        if (b != null) {
            b.e(outState);
        }
    }

    public final boolean d() {
        if (b != null) {
            if (b.h()) {
                return true;
            }
            if (b.l()) {
                long now = SystemClock.elapsedRealtime();
                int timingFlags = I3.b;
                // Back stays consumed until K3.b(3000, "bbt") ms have passed since the start; for
                // example, if that returns 3000 and the start was 10000, presses before 13000 are
                // swallowed.
                if (now < (c + K3.b(3000, "bbt"))) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void e() {
        if (b == null) {
            Logger
                    .warnIf(
                            "Resume AppBrainScreen without screen set while SDK enabled",
                            !v3.a().i());
            // With no screen there is nothing to resume, so the host is closed.
            a.close();
        } else {
            b.d();
            b.i();
        }
    }

    public final void f() {
        if (b != null) {
            A3.f(b);
            b.d();
            b.j();
        }
    }

    public final void g() {
        if (b != null) {
            A3.f(b);
        }
    }

    public final void h() {
        if (b != null) {
            A3.f(b);
            b.d();
            b.k();
        }
    }
}
