package signin;

/** Stand-in for the Play Games SDK's server auth code request. */
public final class AuthRequest {
}
