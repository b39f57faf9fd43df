package com.miratec.signin;

/**
 * Declares one method taking a PrivateAgreementStartActivity to inject.
 */
public interface PrivateAgreementStartActivity_GeneratedInjector {
  void injectPrivateAgreementStartActivity(PrivateAgreementStartActivity activity);
}
