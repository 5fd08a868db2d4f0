/*
 * A runnable walk-through rather than a check: nothing is asserted, so it passes unless a call
 * throws, and the printout shows what reached the engine.
 */
package com.melrovan.android;

import android.content.Intent;
import android.net.Uri;

import app.bridge.GameRenderer;

import engine.ShadowMainLib;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: Robolectric launches MainActivity with an app link, this plays the GL
 * thread's part once, then prints what the engine stand-in received, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // Clears calls left by any earlier test in the same JVM.
        ShadowMainLib.reset();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://melrovan.example/race/42"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        // Only glGetString answers; every other GL call returns null, which Proxy turns into a
        // NullPointerException if that method returns a primitive.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (proxy, method, args) -> method.getName().equals("glGetString") ? "stand-in" : null);
        GameRenderer renderer = new GameRenderer(activity.getAssets(), activity.getFilesDir().toString());
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, 1280, 720);
        for (int frame = 0; frame < 3; frame++) {
            renderer.onDrawFrame(gl);
        }

        System.out.println("Package: " + activity.getPackageName()
                + ", requested orientation: " + activity.getRequestedOrientation());
        System.out.println("The engine received:");
        // Holding the list's lock keeps another thread from adding a call while the list is
        // printed.
        synchronized (ShadowMainLib.calls) {
            ShadowMainLib.calls.forEach(call -> System.out.println("  " + call));
        }
    }
}
