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
        MainActivity mainActivity = this.activity;
        // scale accumulates gesture factors and is clamped to [0.2, 1.0]. Native receives 1 -
        // scale. Example: 0.5 × 0.3 = 0.15, clamped to 0.2, sends 0.8.
        mainActivity.scale *= scaleFactor;
        float max = Math.max(0.2f, Math.min(mainActivity.scale, 1.0f));
        mainActivity.scale = max;
        MainLib.scaleFactor(1.0f - max);
        return true;
    }
}
