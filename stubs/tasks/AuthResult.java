package tasks;

/** Stand-in for Play Games' authentication result. */
public final class AuthResult {
    public final boolean isAuthenticated;

    public AuthResult(boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }
}
