package com.miratec.signin;

/**
 * Declares one method taking a SigninPurposeActivity to inject.
 */
public interface SigninPurposeActivity_GeneratedInjector {
  void injectSigninPurposeActivity(SigninPurposeActivity activity);
}
