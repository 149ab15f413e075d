// Stand-in for the game ad network's ad name.
package b0;

public class B_2 {
    final String name;

    public B_2(String name) {
        this.name = name;
    }
}
