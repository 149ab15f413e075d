// Stand-in for the Google ads SDK's ad error.
package r0;

public class a_2 {
    final String message;

    public a_2(String message) {
        this.message = message;
    }
}
