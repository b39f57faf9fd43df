/*
 * Builds a PrimeNormalViewModel for Dagger by passing a PrimeRepository and a UserRepository from
 * its providers into the view model's constructor.
 */
package com.miratec.prime.ui;

import com.miratec.base.user.UserRepository;
import com.miratec.prime.repository.PrimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeNormalViewModel_Factory implements Factory<PrimeNormalViewModel> {
  private final Provider<PrimeRepository> primeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PrimeNormalViewModel_Factory(Provider<PrimeRepository> primeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.primeRepositoryProvider = primeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PrimeNormalViewModel get() {
    // Each call takes fresh values from both providers and constructs a new view model, so any
    // reuse depends on how the providers are scoped.
    return newInstance(primeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PrimeNormalViewModel_Factory create(
      Provider<PrimeRepository> primeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PrimeNormalViewModel_Factory(primeRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static so that code already holding both dependencies can build the view model without a
   * factory instance.
   */
  public static PrimeNormalViewModel newInstance(PrimeRepository primeRepository,
      UserRepository userRepository) {
    return new PrimeNormalViewModel(primeRepository, userRepository);
  }
}
