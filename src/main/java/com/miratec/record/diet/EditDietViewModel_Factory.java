/*
 * Builds EditDietViewModel objects for Dagger. get() resolves the user repository, the
 * FastingBodyStatusDao and the BodyStatusRepository from their providers and passes them to
 * newInstance, which calls the constructor in that order. create pairs three providers into a
 * factory, and newInstance builds the view model from objects the caller has already resolved.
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
public final class EditDietViewModel_Factory implements Factory<EditDietViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  // Feeds the constructor's second argument, which has the FastingBodyStatusDao type.
  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  private final Provider<BodyStatusRepository> bodyStatusRepositoryProvider;

  public EditDietViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
    this.bodyStatusRepositoryProvider = bodyStatusRepositoryProvider;
  }

  @Override
  public EditDietViewModel get() {
    // Providers are read on every get() call, so each call returns a distinct EditDietViewModel.
    return newInstance(userRepositoryProvider.get(), bodyStatusDaoProvider.get(), bodyStatusRepositoryProvider.get());
  }

  public static EditDietViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    return new EditDietViewModel_Factory(userRepositoryProvider, bodyStatusDaoProvider, bodyStatusRepositoryProvider);
  }

  public static EditDietViewModel newInstance(UserRepository userRepository,
      FastingBodyStatusDao bodyStatusDao, BodyStatusRepository bodyStatusRepository) {
    return new EditDietViewModel(userRepository, bodyStatusDao, bodyStatusRepository);
  }
}
