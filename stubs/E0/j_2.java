package E0;

/** Stand-in for the Mobile Ads SDK's mediation listener type. */
public interface j_2 {
}
