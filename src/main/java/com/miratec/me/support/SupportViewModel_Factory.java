/*
 * Dagger factory that builds a SupportViewModel from two dependencies. It holds providers for
 * MeRepository and UserRepository and calls each one on every get(). It then passes the results,
 * in that order, to the view model's constructor.
 */
package com.miratec.me.support;

import com.miratec.base.user.UserRepository;
import com.miratec.me.network.MeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<MeRepository> repoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SupportViewModel_Factory(Provider<MeRepository> repoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repoProvider = repoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SupportViewModel get() {
    // The argument order matters: the constructor takes the MeRepository first and the
    // UserRepository second.
    return newInstance(repoProvider.get(), userRepositoryProvider.get());
  }

  /**
   * This static creator is the one Dagger-built components use. newInstance lets callers that
   * already hold both repositories skip the providers.
   */
  public static SupportViewModel_Factory create(Provider<MeRepository> repoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SupportViewModel_Factory(repoProvider, userRepositoryProvider);
  }

  public static SupportViewModel newInstance(MeRepository repo, UserRepository userRepository) {
    return new SupportViewModel(repo, userRepository);
  }
}
