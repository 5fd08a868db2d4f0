package service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Mobile Ads SDK's config service: config key to value. */
public final class AdsService {
    public static final AdsService instance = new AdsService();

    public final Map<String, Object> config = new ConcurrentHashMap<>();

    private AdsService() {
    }
}
