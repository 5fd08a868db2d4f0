package v0;

/** Stand-in for the Mobile Ads SDK's ad formats. */
public enum b {
    INTERSTITIAL,
    REWARDED,
    APP_OPEN_AD
}
