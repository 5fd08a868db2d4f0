package androidx.emoji2.text;

/** Stand-in for androidx's EmojiCompat: the configured instance and its loading. */
public final class i_2 {
    public static final int LOAD_STATE_DEFAULT = 0;
    public static final int LOAD_STATE_LOADED = 1;

    // The configured instance; null until the app configures one.
    public static volatile i_2 k;

    public volatile int loadState = LOAD_STATE_DEFAULT;

    public static i_2 a() {
        i_2 instance = k;
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized");
        }
        return instance;
    }

    /** Loads the emoji data; here there is none to read, so it only records that it loaded. */
    public void c() {
        // Unlike EmojiCompat's asynchronous load(), which can fail, this marks the data loaded at
        // once.
        loadState = LOAD_STATE_LOADED;
    }
}
