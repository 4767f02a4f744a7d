package auth;

/**
 * How the user signs in: with a Google account (signin.GoogleAuthMethod) or one of the methods of
 * signin.AuthMethodType.
 */
public interface AuthMethod {
}
