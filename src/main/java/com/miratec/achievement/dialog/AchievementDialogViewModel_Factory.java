/*
 * Builds AchievementDialogViewModel objects for Dagger. The two providers are kept from
 * construction and queried in get each time a view model is needed. Their results are passed to
 * newInstance, which calls the constructor, and create is only a static way to build the factory.
 */
package com.miratec.achievement.dialog;

import com.miratec.achievement.network.AchievementRepository;
import com.miratec.base.user.UserBindingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementDialogViewModel_Factory implements Factory<AchievementDialogViewModel> {
  private final Provider<AchievementRepository> achievementRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public AchievementDialogViewModel_Factory(
      Provider<AchievementRepository> achievementRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.achievementRepositoryProvider = achievementRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  @Override
  public AchievementDialogViewModel get() {
    // The providers are asked in argument order, achievement repository first and then user
    // binding repository, so each view model gets whatever both return at that moment.
    return newInstance(achievementRepositoryProvider.get(), userBindingRepositoryProvider.get());
  }

  public static AchievementDialogViewModel_Factory create(
      Provider<AchievementRepository> achievementRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new AchievementDialogViewModel_Factory(achievementRepositoryProvider, userBindingRepositoryProvider);
  }

  /**
   * Takes the dependencies directly, so a caller that already holds both repositories can build
   * the view model without providers.
   */
  public static AchievementDialogViewModel newInstance(
      AchievementRepository achievementRepository,
      UserBindingRepository userBindingRepository) {
    return new AchievementDialogViewModel(achievementRepository, userBindingRepository);
  }
}
