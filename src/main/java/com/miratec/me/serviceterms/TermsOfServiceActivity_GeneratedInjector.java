/*
 * Entry point through which a component fills the dependencies of a TermsOfServiceActivity
 * instance.
 */
package com.miratec.me.serviceterms;

public interface TermsOfServiceActivity_GeneratedInjector {
  void injectTermsOfServiceActivity(TermsOfServiceActivity termsOfServiceActivity);
}
