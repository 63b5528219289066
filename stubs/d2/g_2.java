package d2;

/**
 * Stand-in for Google Play services' "repairable" exception: the services app is there but the user must act.
 */
public class g_2 extends Exception {
    private final int connectionStatusCode;

    public g_2(int connectionStatusCode) {
        this.connectionStatusCode = connectionStatusCode;
    }

    public int a() {
        return connectionStatusCode;
    }
}
