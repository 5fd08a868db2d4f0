package Z0;

/** Stand-in for the Play Games SDK's player: u() is the id, o() the display name. */
public final class c_2 {
    private final String id;
    private final String displayName;

    public c_2(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String u() {
        return id;
    }

    public String o() {
        return displayName;
    }
}
