/*
 * Supplies a PurchaseTokenDao to Dagger by taking a Context from its provider and handing it to
 * PrimeModule.INSTANCE.providePurchaseTokenDao. Every get() calls the module method again.
 */
package com.miratec.prime.repository;

import android.content.Context;

import com.miratec.prime.db.PurchaseTokenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeModule_ProvidePurchaseTokenDaoFactory implements Factory<PurchaseTokenDao> {
  private final Provider<Context> contextProvider;

  public PrimeModule_ProvidePurchaseTokenDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseTokenDao get() {
    return providePurchaseTokenDao(contextProvider.get());
  }

  public static PrimeModule_ProvidePurchaseTokenDaoFactory create(
      Provider<Context> contextProvider) {
    return new PrimeModule_ProvidePurchaseTokenDaoFactory(contextProvider);
  }

  public static PurchaseTokenDao providePurchaseTokenDao(Context context) {
    // A null from the module method becomes a NullPointerException here instead of being passed on
    // to consumers.
    return Preconditions.checkNotNullFromProvides(PrimeModule.INSTANCE.providePurchaseTokenDao(context));
  }
}
