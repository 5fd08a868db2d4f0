package com.google.android.material.behavior;

import android.view.View;

/** Stand-in for Material's swipe-to-dismiss behavior. */
public class SwipeDismissBehavior {
    // Which way a swipe dismisses: 0 toward the end, 1 toward the start, as the caller reads it.
    public int swipeDirection;
    // Told of each dismissed view; null when nobody listens.
    public OnDismissListener listener;

    /** Gets each view that the behavior dismisses. */
    public interface OnDismissListener {
        void onDismiss(View view);
    }

    /** Only a visible view can be swiped away. */
    public boolean canSwipeDismissView(View view) {
        // Material's default accepts every view; this stub refuses views that are not visible.
        return view.getVisibility() == View.VISIBLE;
    }
}
