/*
 * Builds a PrimeStatusViewModel for Dagger by passing a PrimeRepository and a UserRepository from
 * its providers into the view model's constructor.
 */
package com.miratec.prime.ui;

import com.miratec.base.user.UserRepository;
import com.miratec.prime.repository.PrimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeStatusViewModel_Factory implements Factory<PrimeStatusViewModel> {
  private final Provider<PrimeRepository> primeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PrimeStatusViewModel_Factory(Provider<PrimeRepository> primeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.primeRepositoryProvider = primeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PrimeStatusViewModel get() {
    // Each call reads both providers again and constructs a new view model. Reuse depends on how
    // the providers are scoped.
    return newInstance(primeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PrimeStatusViewModel_Factory create(
      Provider<PrimeRepository> primeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PrimeStatusViewModel_Factory(primeRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static so that code already holding both dependencies can construct the view model without a
   * factory instance.
   */
  public static PrimeStatusViewModel newInstance(PrimeRepository primeRepository,
      UserRepository userRepository) {
    return new PrimeStatusViewModel(primeRepository, userRepository);
  }
}
