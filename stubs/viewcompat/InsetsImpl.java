package viewcompat;

import android.view.WindowInsets;

/** Stand-in for androidx's insets implementation over the platform's WindowInsets. */
public final class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
