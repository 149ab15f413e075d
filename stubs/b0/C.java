// Stand-in for the game ad network's listener: b() consent checked, onAdLoaded(), a() shown,
// c() failed for an ad, d() closed.
package b0;

public interface C {
    void onAdLoaded();

    void a();

    void c(B_2 name);

    void d();

    void b(boolean consentAvailable);
}
