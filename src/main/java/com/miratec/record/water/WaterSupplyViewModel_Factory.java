/*
 * Builds a new WaterSupplyViewModel on every get call from a UserRepository, a
 * FastingBodyStatusDao and a BodyStatusRepository, each pulled from its provider at that moment.
 * newInstance is the bare constructor call for callers that already hold all three values.
 */
package com.miratec.record.water;

import com.miratec.base.coredata.BodyStatusRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingBodyStatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterSupplyViewModel_Factory implements Factory<WaterSupplyViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This is the provider of the FastingBodyStatusDao, which is a separate binding from the
   * BodyStatusRepository provider below.
   */
  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  private final Provider<BodyStatusRepository> bodyStatusRepositoryProvider;

  public WaterSupplyViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
    this.bodyStatusRepositoryProvider = bodyStatusRepositoryProvider;
  }

  @Override
  public WaterSupplyViewModel get() {
    // The three providers are read left to right, matching the constructor's parameter order.
    return newInstance(userRepositoryProvider.get(), bodyStatusDaoProvider.get(), bodyStatusRepositoryProvider.get());
  }

  public static WaterSupplyViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    return new WaterSupplyViewModel_Factory(userRepositoryProvider, bodyStatusDaoProvider, bodyStatusRepositoryProvider);
  }

  public static WaterSupplyViewModel newInstance(UserRepository userRepository,
      FastingBodyStatusDao bodyStatusDao, BodyStatusRepository bodyStatusRepository) {
    // Every call creates a distinct view model, and no null check is applied to the arguments.
    return new WaterSupplyViewModel(userRepository, bodyStatusDao, bodyStatusRepository);
  }
}
