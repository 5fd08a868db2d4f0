package ads;

/** Stand-in for the Mobile Ads SDK's adapter-status callback handed to the settings service. */
public final class P_2 {
}
