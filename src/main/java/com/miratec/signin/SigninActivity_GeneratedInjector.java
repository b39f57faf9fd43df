package com.miratec.signin;

/**
 * Declares a single injection method for SigninActivity instances.
 */
public interface SigninActivity_GeneratedInjector {
  void injectSigninActivity(SigninActivity activity);
}
