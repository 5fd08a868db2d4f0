package accessibility;

import android.view.View;

/** Stand-in for androidx's accessibility view command: returns whether it acted on the view. */
public interface ViewListener {
    boolean perform(View view);
}
