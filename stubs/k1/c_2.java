// Stand-in for the consent SDK's "form dismissed" listener.
package k1;

public interface c_2 {
    void a();
}
