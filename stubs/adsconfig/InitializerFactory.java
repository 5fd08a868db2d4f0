package adsconfig;

/** Stand-in for the ads SDK's adapter status: a state code. */
public final class InitializerFactory {
    public final int state;

    public InitializerFactory(int state) {
        this.state = state;
    }
}
