package v0;

/** Stand-in for AdMob's LoadAdError: a = code, b = message. */
public final class k_2 {
    public final int a;
    public final String b;

    public k_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
