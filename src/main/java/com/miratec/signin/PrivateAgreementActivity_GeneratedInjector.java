package com.miratec.signin;

/**
 * Declares one method taking a PrivateAgreementActivity to inject.
 */
public interface PrivateAgreementActivity_GeneratedInjector {
  void injectPrivateAgreementActivity(PrivateAgreementActivity activity);
}
