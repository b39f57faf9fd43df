/*
 * Builds EditActivityViewModel instances for Dagger from four dependency providers. The
 * constructor or create stores them, and each get call takes one value from every provider in a
 * fixed order (user repository, body status DAO, body status repository, activity info DAO). It
 * hands them to newInstance, which calls the view model constructor. The four final provider
 * fields are the only state and never change after construction.
 */
package com.miratec.record.activity;

import com.miratec.base.coredata.BodyStatusRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.ActivityInfoLocalDao;
import com.miratec.database.dao.FastingBodyStatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditActivityViewModel_Factory implements Factory<EditActivityViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  private final Provider<BodyStatusRepository> bodyStatusRepositoryProvider;

  private final Provider<ActivityInfoLocalDao> activityInfoLocalDaoProvider;

  public EditActivityViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider,
      Provider<ActivityInfoLocalDao> activityInfoLocalDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
    this.bodyStatusRepositoryProvider = bodyStatusRepositoryProvider;
    this.activityInfoLocalDaoProvider = activityInfoLocalDaoProvider;
  }

  @Override
  public EditActivityViewModel get() {
    // Every call asks each provider again, so sharing of dependencies between view models depends
    // on each provider's scope; the argument order must match newInstance's parameters.
    return newInstance(userRepositoryProvider.get(), bodyStatusDaoProvider.get(), bodyStatusRepositoryProvider.get(), activityInfoLocalDaoProvider.get());
  }

  public static EditActivityViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider,
      Provider<ActivityInfoLocalDao> activityInfoLocalDaoProvider) {
    // Static entry point with the same effect as the constructor; the providers are passed through
    // unchecked.
    return new EditActivityViewModel_Factory(userRepositoryProvider, bodyStatusDaoProvider, bodyStatusRepositoryProvider, activityInfoLocalDaoProvider);
  }

  /**
   * Lets code that already holds the dependencies build the view model directly, without
   * providers.
   */
  public static EditActivityViewModel newInstance(UserRepository userRepository,
      FastingBodyStatusDao bodyStatusDao, BodyStatusRepository bodyStatusRepository,
      ActivityInfoLocalDao activityInfoLocalDao) {
    return new EditActivityViewModel(userRepository, bodyStatusDao, bodyStatusRepository, activityInfoLocalDao);
  }
}
