// Stand-in for the Google ads SDK's load error.
package r0;

public class j_2 extends a_2 {
    public j_2(String message) {
        super(message);
    }
}
