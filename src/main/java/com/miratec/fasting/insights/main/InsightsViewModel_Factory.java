/*
 * Builds InsightsViewModel instances from five Providers: an insights repository, a fasting-info
 * DAO, a user repository, a user binding repository and an ad manager. The constructor and create
 * only store the Providers, so nothing is resolved until get() runs. get() then pulls one value
 * from each Provider and passes them to newInstance, which calls the view model's constructor in
 * that fixed argument order.
 */
package com.miratec.fasting.insights.main;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.fasting.insights.network.InsightsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightsViewModel_Factory implements Factory<InsightsViewModel> {
  private final Provider<InsightsRepository> insightsRepositoryProvider;

  private final Provider<FastingInfoDao> daoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepoProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public InsightsViewModel_Factory(Provider<InsightsRepository> insightsRepositoryProvider,
      Provider<FastingInfoDao> daoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepoProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.insightsRepositoryProvider = insightsRepositoryProvider;
    this.daoProvider = daoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepoProvider = userBindingRepoProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  @Override
  public InsightsViewModel get() {
    // Each get() yields a new view model. Whether its dependencies are shared depends on each
    // Provider's scope.
    return newInstance(insightsRepositoryProvider.get(), daoProvider.get(),
        userRepositoryProvider.get(), userBindingRepoProvider.get(), fstAdManagerProvider.get());
  }

  public static InsightsViewModel_Factory create(
      Provider<InsightsRepository> insightsRepositoryProvider, Provider<FastingInfoDao> daoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepoProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new InsightsViewModel_Factory(insightsRepositoryProvider, daoProvider, userRepositoryProvider, userBindingRepoProvider, fstAdManagerProvider);
  }

  /**
   * Static so a caller that already holds the five dependencies can build the view model without
   * Provider wrappers. The argument order must match the InsightsViewModel constructor.
   */
  public static InsightsViewModel newInstance(InsightsRepository insightsRepository,
      FastingInfoDao dao, UserRepository userRepository, UserBindingRepository userBindingRepo,
      IFstAdManager fstAdManager) {
    return new InsightsViewModel(insightsRepository, dao, userRepository, userBindingRepo, fstAdManager);
  }
}
