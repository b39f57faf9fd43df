package com.miratec.signin;

/**
 * Declares a single injection method for SigninStartActivity instances.
 */
public interface SigninStartActivity_GeneratedInjector {
  void injectSigninStartActivity(SigninStartActivity activity);
}
