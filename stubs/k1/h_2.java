// Stand-in for the consent SDK's "form failed to load" listener.
package k1;

import A0.G_2;

public interface h_2 {
    void a(G_2 error);
}
