// Stand-in for the Google ads SDK's interstitial load callback: c() loaded, b() failed.
package B0;

import r0.j_2;

public abstract class b_2 {
    public void c(Object interstitial) {
    }

    public void b(j_2 error) {
    }
}
