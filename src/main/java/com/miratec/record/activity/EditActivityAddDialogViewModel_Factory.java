/*
 * Builds EditActivityAddDialogViewModel instances for Dagger from four dependency providers. The
 * constructor or create stores the providers, and each get call takes one value from every
 * provider in a fixed order (user repository, body status DAO, body status repository, activity
 * info DAO). It passes them to newInstance, which calls the view model constructor. The only state
 * is the four final provider fields, set once and never changed.
 */
package com.miratec.record.activity;

import com.miratec.base.coredata.BodyStatusRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.ActivityInfoLocalDao;
import com.miratec.database.dao.FastingBodyStatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditActivityAddDialogViewModel_Factory implements Factory<EditActivityAddDialogViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  private final Provider<BodyStatusRepository> bodyStatusRepositoryProvider;

  private final Provider<ActivityInfoLocalDao> activityInfoLocalDaoProvider;

  public EditActivityAddDialogViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider,
      Provider<ActivityInfoLocalDao> activityInfoLocalDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
    this.bodyStatusRepositoryProvider = bodyStatusRepositoryProvider;
    this.activityInfoLocalDaoProvider = activityInfoLocalDaoProvider;
  }

  @Override
  public EditActivityAddDialogViewModel get() {
    // Every call asks each provider again, so whether two view models share a dependency depends
    // on that provider's scope; the argument order must match newInstance's parameter order.
    return newInstance(userRepositoryProvider.get(), bodyStatusDaoProvider.get(), bodyStatusRepositoryProvider.get(), activityInfoLocalDaoProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it passes the providers through
   * without checking them.
   */
  public static EditActivityAddDialogViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider,
      Provider<ActivityInfoLocalDao> activityInfoLocalDaoProvider) {
    return new EditActivityAddDialogViewModel_Factory(userRepositoryProvider, bodyStatusDaoProvider, bodyStatusRepositoryProvider, activityInfoLocalDaoProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model without going through
   * providers.
   */
  public static EditActivityAddDialogViewModel newInstance(UserRepository userRepository,
      FastingBodyStatusDao bodyStatusDao, BodyStatusRepository bodyStatusRepository,
      ActivityInfoLocalDao activityInfoLocalDao) {
    return new EditActivityAddDialogViewModel(userRepository, bodyStatusDao, bodyStatusRepository, activityInfoLocalDao);
  }
}
