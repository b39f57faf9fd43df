/*
 * Builds CoursePlayerViewModel from a single InsightsRepository Provider. get() resolves the
 * Provider on each call and passes the result to newInstance, which invokes the constructor.
 */
package com.miratec.fasting.insights.player;

import com.miratec.fasting.insights.network.InsightsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePlayerViewModel_Factory implements Factory<CoursePlayerViewModel> {
  private final Provider<InsightsRepository> insightsRepositoryProvider;

  public CoursePlayerViewModel_Factory(Provider<InsightsRepository> insightsRepositoryProvider) {
    this.insightsRepositoryProvider = insightsRepositoryProvider;
  }

  @Override
  public CoursePlayerViewModel get() {
    // Every get() returns a new view model. Whether the repository is shared depends on the
    // Provider's scope.
    return newInstance(insightsRepositoryProvider.get());
  }

  public static CoursePlayerViewModel_Factory create(
      Provider<InsightsRepository> insightsRepositoryProvider) {
    return new CoursePlayerViewModel_Factory(insightsRepositoryProvider);
  }

  public static CoursePlayerViewModel newInstance(InsightsRepository insightsRepository) {
    return new CoursePlayerViewModel(insightsRepository);
  }
}
