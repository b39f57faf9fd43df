/*
 * Creates EditDietAddDialogViewModel objects for Dagger from three providers: user repository,
 * FastingBodyStatusDao and BodyStatusRepository. get() resolves all three and hands them to
 * newInstance, which calls the constructor in that argument order. create only wraps the providers
 * in a new factory. newInstance lets a caller build the view model from objects that are already
 * resolved.
 */
package com.miratec.record.diet;

import com.miratec.base.coredata.BodyStatusRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingBodyStatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditDietAddDialogViewModel_Factory implements Factory<EditDietAddDialogViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  // Supplies the view model constructor's second argument, a FastingBodyStatusDao.
  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  private final Provider<BodyStatusRepository> bodyStatusRepositoryProvider;

  public EditDietAddDialogViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
    this.bodyStatusRepositoryProvider = bodyStatusRepositoryProvider;
  }

  @Override
  public EditDietAddDialogViewModel get() {
    // All three providers are resolved on every get() call, so each call returns a new view model.
    return newInstance(userRepositoryProvider.get(), bodyStatusDaoProvider.get(), bodyStatusRepositoryProvider.get());
  }

  public static EditDietAddDialogViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    return new EditDietAddDialogViewModel_Factory(userRepositoryProvider, bodyStatusDaoProvider, bodyStatusRepositoryProvider);
  }

  public static EditDietAddDialogViewModel newInstance(UserRepository userRepository,
      FastingBodyStatusDao bodyStatusDao, BodyStatusRepository bodyStatusRepository) {
    return new EditDietAddDialogViewModel(userRepository, bodyStatusDao, bodyStatusRepository);
  }
}
