/*
 * Declares the entry point Hilt calls to fill the injected members of a PrimeNormalActivity.
 */
package com.miratec.prime.ui;

/**
 * @see com.miratec.prime.ui.PrimeNormalActivity
 */
public interface PrimeNormalActivity_GeneratedInjector {
  void injectPrimeNormalActivity(PrimeNormalActivity primeNormalActivity);
}
