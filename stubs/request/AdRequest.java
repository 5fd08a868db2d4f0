package request;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import adsconfig.MigrationRegistry;
import ads.SchemaHolder;

/** Stand-in for AdMob's AdRequest: payload holds the builder's test-device ids. */
public final class AdRequest {
    public final Set<String> payload;

    public AdRequest(SchemaHolder builder) {
        MigrationRegistry registry = (MigrationRegistry) builder.target;
        this.payload = Collections.unmodifiableSet(new HashSet<>(registry.ids));
    }
}
