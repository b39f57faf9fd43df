/*
 * Dagger factory that creates a new FeedbackViewModel per get(). It draws an OtherRepository from
 * its provider on every call and hands it to the constructor.
 */
package com.miratec.other;

import com.miratec.other.api.OtherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<OtherRepository> repoProvider;

  public FeedbackViewModel_Factory(Provider<OtherRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<OtherRepository> repoProvider) {
    return new FeedbackViewModel_Factory(repoProvider);
  }

  /**
   * newInstance lets generated code that already holds a repository construct the view model
   * without going through a provider.
   */
  public static FeedbackViewModel newInstance(OtherRepository repo) {
    return new FeedbackViewModel(repo);
  }
}
