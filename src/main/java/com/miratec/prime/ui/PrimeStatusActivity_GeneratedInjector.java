/*
 * Declares the entry point Hilt calls to fill the injected members of a PrimeStatusActivity.
 */
package com.miratec.prime.ui;

/**
 * @see com.miratec.prime.ui.PrimeStatusActivity
 */
public interface PrimeStatusActivity_GeneratedInjector {
  void injectPrimeStatusActivity(PrimeStatusActivity primeStatusActivity);
}
