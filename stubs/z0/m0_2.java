package z0;

/** Stand-in for the Mobile Ads SDK's initialization callback handed to the settings service. */
public final class m0_2 {
    public final n0_2 manager;

    public m0_2(n0_2 manager) {
        this.manager = manager;
    }
}
