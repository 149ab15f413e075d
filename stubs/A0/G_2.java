// Stand-in for the consent SDK's form error.
package A0;

public class G_2 {
    final String message;

    public G_2(String message) {
        this.message = message;
    }
}
