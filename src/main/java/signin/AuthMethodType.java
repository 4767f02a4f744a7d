package signin;

import auth.AuthMethod;

/**
 * The sign-in methods without an account object: NONE signs in anonymously, EMAIL is the e-mail
 * method (LoginViewModel.signIn does nothing for it).
 */
public enum AuthMethodType implements AuthMethod {
    NONE,
    EMAIL
}
