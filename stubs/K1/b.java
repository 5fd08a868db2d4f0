package K1;

/** Stand-in for Play Core's review info: what a review flow is launched with. */
public abstract class b {
}
