/*
 * Declares the entry point Hilt calls to fill the injected members of a PrimeSignUpActivity.
 */
package com.miratec.prime.ui;

/**
 * @see com.miratec.prime.ui.PrimeSignUpActivity
 */
public interface PrimeSignUpActivity_GeneratedInjector {
  void injectPrimeSignUpActivity(PrimeSignUpActivity primeSignUpActivity);
}
