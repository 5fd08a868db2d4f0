package viewcompat;

import java.lang.reflect.Field;

/** Stand-in for androidx's ViewCompat: a field it looks up by reflection, null until found. */
public final class ViewCompatHelper {
    public static Field reflectedField;

    private ViewCompatHelper() {
    }
}
