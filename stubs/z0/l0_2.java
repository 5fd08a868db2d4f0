package z0;

/** Stand-in for the Mobile Ads SDK's task that finishes initialization on an executor. */
public final class l0_2 implements Runnable {
    public final n0_2 manager;
    public final int mode;

    public l0_2(n0_2 manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void run() {
        manager.c();
    }
}
