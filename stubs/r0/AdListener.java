// Stand-in for the Google ads SDK's banner listener: f() a failed load, h() a loaded ad.
package r0;

public abstract class AdListener {
    public void f(j_2 error) {
    }

    public void h() {
    }
}
