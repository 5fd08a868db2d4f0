package ads;

/**
 * Stand-in for the Mobile Ads SDK's remote flags: a and b pick background initialization and
 * loading. With no remote ad configuration on this device both keep their default, false.
 */
public final class m_2 {
    public static final m_2 a = new m_2(false);
    public static final m_2 b = new m_2(false);

    private final Boolean value;

    private m_2(boolean value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
