/*
 * Dagger factory that builds a new SupportListViewModel each time get() is called. It holds a
 * provider for MeRepository and asks it for a repository on every call. It then passes that
 * repository to the view model's constructor.
 */
package com.miratec.me.support;

import com.miratec.me.network.MeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportListViewModel_Factory implements Factory<SupportListViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  public SupportListViewModel_Factory(Provider<MeRepository> meRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
  }

  @Override
  public SupportListViewModel get() {
    // Whether this repository is shared or fresh depends on the scope of the provider that was
    // bound, not on this factory.
    return newInstance(meRepositoryProvider.get());
  }

  public static SupportListViewModel_Factory create(
      Provider<MeRepository> meRepositoryProvider) {
    return new SupportListViewModel_Factory(meRepositoryProvider);
  }

  public static SupportListViewModel newInstance(MeRepository meRepository) {
    return new SupportListViewModel(meRepository);
  }
}
