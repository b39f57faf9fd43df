/*
 * Declares the entry point Hilt calls to fill the injected members of a
 * PrimeSpecialOfferOnlineActivity, taking the activity instance to inject.
 */
package com.miratec.prime.ui;

/**
 * @see com.miratec.prime.ui.PrimeSpecialOfferOnlineActivity
 */
public interface PrimeSpecialOfferOnlineActivity_GeneratedInjector {
  void injectPrimeSpecialOfferOnlineActivity(
      PrimeSpecialOfferOnlineActivity primeSpecialOfferOnlineActivity);
}
