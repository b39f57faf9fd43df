/*
 * Creates ChallengeListViewModel for Dagger from a ChallengeRepository provider. get reads the
 * provider and passes the value to newInstance, which calls the constructor.
 */
package com.miratec.challenge;

import com.miratec.challenge.network.ChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeListViewModel_Factory implements Factory<ChallengeListViewModel> {
  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  public ChallengeListViewModel_Factory(
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
  }

  @Override
  public ChallengeListViewModel get() {
    // Each call yields a new view model, holding whatever repository the provider returns at that
    // moment.
    return newInstance(challengeRepositoryProvider.get());
  }

  public static ChallengeListViewModel_Factory create(
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    return new ChallengeListViewModel_Factory(challengeRepositoryProvider);
  }

  public static ChallengeListViewModel newInstance(ChallengeRepository challengeRepository) {
    return new ChallengeListViewModel(challengeRepository);
  }
}
