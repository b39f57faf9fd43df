/*
 * Builds MainActivityViewModel instances for Dagger from eight providers: the user and user
 * binding repositories, the diet, activity and fasting data access objects, and the other,
 * achievement and platform repositories. create wraps the providers in a factory. Each get call
 * pulls one value from every provider in constructor order and hands them to newInstance, which
 * calls the view model constructor. The factory caches nothing, so each get yields a new view
 * model, and whether the dependencies are shared rests on what the providers themselves return.
 */
package com.miratec.fasting.main;

import com.miratec.achievement.network.AchievementRepository;
import com.miratec.base.platform.IPlatformRepository;
import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.ActivityInfoLocalDao;
import com.miratec.database.dao.DietInfoLocalDao;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.other.api.OtherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // Providers are stored here rather than resolved, so no dependency is created until get runs.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<DietInfoLocalDao> dietInfoLocalDaoProvider;

  private final Provider<ActivityInfoLocalDao> activityInfoLocalDaoProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  private final Provider<OtherRepository> otherRepoProvider;

  private final Provider<AchievementRepository> achievementRepositoryProvider;

  private final Provider<IPlatformRepository> platformRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<DietInfoLocalDao> dietInfoLocalDaoProvider,
      Provider<ActivityInfoLocalDao> activityInfoLocalDaoProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider,
      Provider<OtherRepository> otherRepoProvider,
      Provider<AchievementRepository> achievementRepositoryProvider,
      Provider<IPlatformRepository> platformRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.dietInfoLocalDaoProvider = dietInfoLocalDaoProvider;
    this.activityInfoLocalDaoProvider = activityInfoLocalDaoProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
    this.otherRepoProvider = otherRepoProvider;
    this.achievementRepositoryProvider = achievementRepositoryProvider;
    this.platformRepositoryProvider = platformRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Every provider is asked once per call, so a provider that returns fresh instances gives each
    // view model its own copies. A provider that throws stops construction before the view model
    // exists.
    return newInstance(userRepositoryProvider.get(), userBindingRepositoryProvider.get(), dietInfoLocalDaoProvider.get(), activityInfoLocalDaoProvider.get(), fastingInfoDaoProvider.get(), otherRepoProvider.get(), achievementRepositoryProvider.get(), platformRepositoryProvider.get());
  }

  // Does the same as the constructor but returns the concrete factory type, so callers can hold it
  // as a Factory of the view model.
  public static MainActivityViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<DietInfoLocalDao> dietInfoLocalDaoProvider,
      Provider<ActivityInfoLocalDao> activityInfoLocalDaoProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider,
      Provider<OtherRepository> otherRepoProvider,
      Provider<AchievementRepository> achievementRepositoryProvider,
      Provider<IPlatformRepository> platformRepositoryProvider) {
    return new MainActivityViewModel_Factory(userRepositoryProvider, userBindingRepositoryProvider, dietInfoLocalDaoProvider, activityInfoLocalDaoProvider, fastingInfoDaoProvider, otherRepoProvider, achievementRepositoryProvider, platformRepositoryProvider);
  }

  // Builds a view model from dependencies that are already resolved and bypasses the providers.
  // The argument order matches the view model constructor.
  public static MainActivityViewModel newInstance(UserRepository userRepository,
      UserBindingRepository userBindingRepository, DietInfoLocalDao dietInfoLocalDao,
      ActivityInfoLocalDao activityInfoLocalDao, FastingInfoDao fastingInfoDao,
      OtherRepository otherRepository, AchievementRepository achievementRepository,
      IPlatformRepository platformRepository) {
    return new MainActivityViewModel(userRepository, userBindingRepository, dietInfoLocalDao, activityInfoLocalDao, fastingInfoDao, otherRepository, achievementRepository, platformRepository);
  }
}
