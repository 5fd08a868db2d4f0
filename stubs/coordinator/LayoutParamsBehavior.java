package coordinator;

import android.view.ViewGroup;

/** Stand-in for CoordinatorLayout's layout params: a child's size and its behavior, if any. */
public final class LayoutParamsBehavior extends ViewGroup.LayoutParams {
    public Object behavior;

    public LayoutParamsBehavior(int width, int height) {
        super(width, height);
    }
}
