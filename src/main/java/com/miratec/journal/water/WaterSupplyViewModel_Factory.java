/*
 * Builds WaterSupplyViewModel instances for Dagger from three providers: a user repository, a
 * fasting body-status DAO and a body-status repository. The constructor or create stores all three
 * providers. Each get call pulls one value from every provider and passes them to newInstance in
 * that order, so every get constructs a new view model. newInstance can be called alone with the
 * three dependencies already in hand.
 */
package com.miratec.journal.water;

import com.miratec.base.coredata.BodyStatusRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingBodyStatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WaterSupplyViewModel_Factory implements Factory<WaterSupplyViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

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
    // The three providers are read in the view model constructor's order, once each per get call.
    // Their types all differ, so passing them in the wrong order would not compile.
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
    return new WaterSupplyViewModel(userRepository, bodyStatusDao, bodyStatusRepository);
  }
}
