/*
 * Supplies a PrimeRepository to Dagger by pulling a Context, an IBilling, a UserRepository and a
 * PurchaseTokenDao from their providers and passing them to
 * PrimeModule.INSTANCE.providePrimeRepository. Each get() call fetches all four dependencies again
 * and calls the module method again, so any caching or scoping has to come from whatever wraps
 * this factory.
 */
package com.miratec.prime.repository;

import android.content.Context;

import com.miratec.base.user.UserRepository;
import com.miratec.prime.db.PurchaseTokenDao;
import com.miratec.primebase.inter.IBilling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeModule_ProvidePrimeRepositoryFactory implements Factory<PrimeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<IBilling> billingProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PurchaseTokenDao> daoProvider;

  public PrimeModule_ProvidePrimeRepositoryFactory(Provider<Context> contextProvider,
      Provider<IBilling> billingProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PurchaseTokenDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.billingProvider = billingProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public PrimeRepository get() {
    // Dependencies are fetched in argument order: context, billing, user repository, then DAO. A
    // provider that throws ends the call before the module method runs.
    return providePrimeRepository(contextProvider.get(), billingProvider.get(), userRepositoryProvider.get(), daoProvider.get());
  }

  public static PrimeModule_ProvidePrimeRepositoryFactory create(
      Provider<Context> contextProvider, Provider<IBilling> billingProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PurchaseTokenDao> daoProvider) {
    return new PrimeModule_ProvidePrimeRepositoryFactory(contextProvider, billingProvider, userRepositoryProvider, daoProvider);
  }

  public static PrimeRepository providePrimeRepository(Context context, IBilling billing,
      UserRepository userRepository, PurchaseTokenDao dao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository from this path.
    return Preconditions.checkNotNullFromProvides(PrimeModule.INSTANCE.providePrimeRepository(context, billing, userRepository, dao));
  }
}
