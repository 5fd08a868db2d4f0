package support;

/** Stand-in for the support library's pair: first and second. */
public class AuthHelper {
    public final Object first;
    public final Object second;
    public final int mode;

    public AuthHelper(Object first, Object second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }
}
