package ads;

/** Stand-in for the ads SDK's component factory; the callers only need one to exist. */
public final class ComponentFactory {
}
