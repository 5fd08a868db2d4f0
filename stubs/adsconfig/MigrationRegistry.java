package adsconfig;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ads SDK's request builder: the test-device ids a request carries. */
public final class MigrationRegistry {
    public final Set<String> ids = new HashSet<>();
}
