/*
 * Robolectric tests that drive z3 through a Host supplying a real Activity, an argument Bundle, a
 * stop flag and a close callback. The "screen" argument picks what b() builds: known names give a
 * TextView with a title, or the URL for a redirect. An unknown name, a missing URL, a set stop
 * flag or a disabled v3 give a bare View, a null a(), and a close on e(). F3.reports pairs screen
 * names with 1 or 2. The @After hook restores the static v3, K3 and F3 state the tests change.
 */
package com.appbrain.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class Z3Test {
    static class Host implements y3 {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Bundle args = new Bundle();
        boolean stop;
        boolean closed;

        public Activity getActivity() { return activity; }
        public Bundle getArguments() { return args; }
        /**
         * The stop flag returned here is what the tests set to make building give up.
         */
        public boolean b() { return stop; }
        public void close() { closed = true; }
    }

    private static Host host(String screen) {
        Host host = new Host();
        host.args.putString("screen", screen);
        host.args.putString("url", "https://example.invalid/");
        return host;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @After
    public void reset() {
        v3.a().enabled = true;
        K3.settings.clear();
        F3.reports.clear();
    }

    @Test
    public void buildsScreenAndPassesLifecycle() throws Exception {
        z3 z = new z3();
        View view = z.b(host("interstitial"), null);
        assertEquals("Interstitial", text(view));
        assertSame(view, z.a());
        assertEquals(List.of(Map.entry("interstitial", 1)), F3.reports);
        // The built screen is kept in the private field b, read by reflection so each lifecycle
        // call can be checked on it. After e(), g(), f() and h(), updates reads 3.
        Field field = z3.class.getDeclaredField("b");
        field.setAccessible(true);
        A3 screen = (A3) field.get(z);
        z.e();
        assertEquals("resumed", screen.state);
        assertTrue(screen.shown);
        z.g();
        assertFalse(screen.shown);
        z.f();
        assertEquals("paused", screen.state);
        z.h();
        assertEquals("destroyed", screen.state);
        assertEquals(3, screen.updates);
    }

    @Test
    public void screenNamesAndFailures() {
        assertEquals("Offerwall", text(new z3().b(host("offerwall"), null)));
        assertEquals("App popup", text(new z3().b(host("app_popup"), null)));
        assertEquals("https://example.invalid/", text(new z3().b(host("redirect"), null)));
        // The three successful builds are dropped from the reports so the final check lists only
        // failed ones.
        F3.reports.clear();

        Host unknown = host("nope");
        Host noUrl = host("redirect");
        noUrl.args.remove("url");
        Host stopping = host("interstitial");
        stopping.stop = true;
        for (Host h : new Host[] {unknown, noUrl, stopping}) {
            z3 z = new z3();
            // The exact class is compared, so any View subclass such as a TextView would fail
            // here.
            assertEquals(View.class, z.b(h, null).getClass());
            assertNull(z.a());
            z.e();
            assertTrue(h.closed);
        }
        // With v3 disabled even a known screen fails and reports 2. The stopping host added no
        // report, so three entries remain.
        v3.a().enabled = false;
        assertEquals(View.class, new z3().b(host("offerwall"), null).getClass());
        assertEquals(List.of(Map.entry("nope", 2), Map.entry("redirect", 2), Map.entry("offerwall", 2)),
                F3.reports);
    }

    @Test
    public void backKeyDelay() {
        z3 z = new z3();
        Host host = host("interstitial");
        z.b(host, null);
        // At 2999 ms d() still returns true. The Bundle written by c() carries the timing into a
        // recreated z3, so one more millisecond (3000 in all) turns d() false.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2999));
        assertTrue(z.d());
        Bundle saved = new Bundle();
        z.c(saved);
        z3 recreated = new z3();
        recreated.b(host, saved);
        assertTrue(recreated.d());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(recreated.d());
        // Putting 5000 under "bbt" in K3.settings makes d() true again at 3000 ms.
        K3.settings.put("bbt", 5000);
        assertTrue(recreated.d());
        // The recreated z3, built with a saved state, added no second report.
        assertEquals(1, F3.reports.size());

        z3 redirect = new z3();
        redirect.b(host("redirect"), null);
        // A redirect screen's d() still returns true after a full minute.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        assertTrue(redirect.d());
    }
}
