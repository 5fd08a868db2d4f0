package viewcompat;

import android.view.View;

/** Stand-in for androidx's insets listener: gets a view's insets and returns those left over. */
public interface InsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
