// Stand-in for the Google ads SDK's full-screen callback: e() shown, c() failed to show, b() dismissed.
package r0;

public abstract class i_2 {
    public void b() {
    }

    public void c(a_2 error) {
    }

    public void e() {
    }
}
