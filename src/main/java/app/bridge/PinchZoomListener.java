/*
 * Turns pinch gestures into a zoom value. The activity's scale is multiplied by each gesture step
 * and clamped to 0.2–1.0, and native code receives 1 minus it, a value from 0 to 0.8.
 */
package app.bridge;

import android.view.ScaleGestureDetector;

import com.melrovan.android.MainActivity;
import com.melrovan.android.MainLib;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final MainActivity activity;

    public PinchZoomListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // Example: scale 0.5 and factor 1.5 give 0.75, and native receives 0.25. Returning true
        // marks the step as handled.
        this.activity.scale *= scaleFactor;
        float clamped = Math.max(0.2f, Math.min(this.activity.scale, 1.0f));
        this.activity.scale = clamped;
        MainLib.scaleFactor(1.0f - clamped);
        return true;
    }
}
