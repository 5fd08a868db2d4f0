package X0;

/** Stand-in for the Mobile Ads SDK's object wrapper: holds the activity an ad shows on. */
public final class b {
    public final Object a;

    public b(Object value) {
        this.a = value;
    }
}
