// Stand-in for the ads client's singleton holder: get() returns the one instance.
package client;

public final class ClientSingletons {
    private static final ClientSingletons instance = new ClientSingletons();

    public static ClientSingletons get() {
        return instance;
    }
}
