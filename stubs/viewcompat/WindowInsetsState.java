package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

/** Stand-in for androidx's WindowInsetsCompat: wraps the platform's WindowInsets. */
public final class WindowInsetsState {
    public final InsetsImpl impl;

    public WindowInsetsState(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    /** The top inset of the system bars, in pixels. */
    public int getTopInset() {
        return impl.insets.getInsets(WindowInsets.Type.systemBars()).top;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsState && impl.insets.equals(((WindowInsetsState) o).impl.insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(impl.insets);
    }
}
