package d2;

/**
 * Stand-in for Google Play services' "not available" exception: the services app is missing.
 */
public class f_2 extends Exception {
    public final int g;

    public f_2(int errorCode) {
        this.g = errorCode;
    }
}
