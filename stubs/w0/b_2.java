// Stand-in for the Google ads SDK's initialisation listener.
package w0;

public interface b_2 {
    void onInitializationComplete();
}
