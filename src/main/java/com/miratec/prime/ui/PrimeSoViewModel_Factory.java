/*
 * Builds a PrimeSoViewModel for Dagger by passing a PrimeRepository and a UserRepository from its
 * providers into the view model's constructor.
 */
package com.miratec.prime.ui;

import com.miratec.base.user.UserRepository;
import com.miratec.prime.repository.PrimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeSoViewModel_Factory implements Factory<PrimeSoViewModel> {
  private final Provider<PrimeRepository> primeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PrimeSoViewModel_Factory(Provider<PrimeRepository> primeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.primeRepositoryProvider = primeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PrimeSoViewModel get() {
    // Both providers are read again on each call and a new view model is returned. Any reuse
    // depends on how the providers are scoped.
    return newInstance(primeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PrimeSoViewModel_Factory create(Provider<PrimeRepository> primeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PrimeSoViewModel_Factory(primeRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static so that code already holding both dependencies can construct the view model without a
   * factory instance.
   */
  public static PrimeSoViewModel newInstance(PrimeRepository primeRepository,
      UserRepository userRepository) {
    return new PrimeSoViewModel(primeRepository, userRepository);
  }
}
