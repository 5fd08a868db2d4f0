package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import coordinator.LayoutParamsBehavior;

import viewcompat.WindowInsetsState;

/** Stand-in for androidx's CoordinatorLayout: a ViewGroup whose children carry a behavior. */
public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsState mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /** Each child sits at the top left, at its measured size. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Unlike androidx, this ignores behaviors, gravity and padding and never measures
        // children, so an unmeasured child gets zero size.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    // Children always get LayoutParamsBehavior, which callers cast to.
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParamsBehavior(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new LayoutParamsBehavior(p.width, p.height);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof LayoutParamsBehavior;
    }
}
