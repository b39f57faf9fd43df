/*
 * Builds CancelSubscribeViewModel for Dagger from a UserRepository and a PrimeRepository. get()
 * resolves both providers and passes the values, in that order, to newInstance, which calls the
 * constructor. The static create() and newInstance allow building either object without an
 * instance of this class.
 */
package com.miratec.me.serviceterms;

import com.miratec.base.user.UserRepository;
import com.miratec.prime.repository.PrimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelSubscribeViewModel_Factory implements Factory<CancelSubscribeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrimeRepository> primeRepoProvider;

  public CancelSubscribeViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PrimeRepository> primeRepoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.primeRepoProvider = primeRepoProvider;
  }

  @Override
  public CancelSubscribeViewModel get() {
    // Both providers are called again on every get(), so each view model receives whatever
    // instances the providers' scopes return at that moment.
    return newInstance(userRepositoryProvider.get(), primeRepoProvider.get());
  }

  public static CancelSubscribeViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrimeRepository> primeRepoProvider) {
    return new CancelSubscribeViewModel_Factory(userRepositoryProvider, primeRepoProvider);
  }

  public static CancelSubscribeViewModel newInstance(UserRepository userRepository,
      PrimeRepository primeRepo) {
    return new CancelSubscribeViewModel(userRepository, primeRepo);
  }
}
