package com.miratec.signin;

/**
 * Declares a single injection method for SigninComposeActivity instances.
 */
public interface SigninComposeActivity_GeneratedInjector {
  void injectSigninComposeActivity(SigninComposeActivity activity);
}
