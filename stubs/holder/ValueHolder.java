package holder;

/** Stand-in for a marker interface of the ads SDK; no member is called. */
public interface ValueHolder {
}
