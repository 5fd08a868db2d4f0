package validation;

/** Stand-in for Room's schema check result: whether the tables match, and what differs if not. */
public final class SchemaCheckResult {
    public final boolean valid;
    public final String message;

    public SchemaCheckResult(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }
}
