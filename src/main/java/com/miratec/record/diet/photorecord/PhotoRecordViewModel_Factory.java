/*
 * Builds a PhotoRecordViewModel from three dependencies, each read from a provider held since
 * construction: a user repository, a FastingBodyStatusDao and a BodyStatusRepository. get reads
 * all three providers on every call, in that order, and passes the values to newInstance, so each
 * get yields a new view model. newInstance can also be called directly with ready values. The DAO
 * and the repository are separate dependencies and are never derived from one another here.
 */
package com.miratec.record.diet.photorecord;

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
    "cast"
})
public final class PhotoRecordViewModel_Factory implements Factory<PhotoRecordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  // Supplies the DAO that becomes the view model's second constructor argument.
  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  private final Provider<BodyStatusRepository> bodyStatusRepositoryProvider;

  public PhotoRecordViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
    this.bodyStatusRepositoryProvider = bodyStatusRepositoryProvider;
  }

  // The provider reads happen left to right, so the user repository is resolved first and the body
  // status repository last.
  @Override
  public PhotoRecordViewModel get() {
    return newInstance(userRepositoryProvider.get(), bodyStatusDaoProvider.get(), bodyStatusRepositoryProvider.get());
  }

  public static PhotoRecordViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    return new PhotoRecordViewModel_Factory(userRepositoryProvider, bodyStatusDaoProvider, bodyStatusRepositoryProvider);
  }

  // Argument order must match the view model constructor: user repository, DAO, body status
  // repository.
  public static PhotoRecordViewModel newInstance(UserRepository userRepository,
      FastingBodyStatusDao bodyStatusDao, BodyStatusRepository bodyStatusRepository) {
    return new PhotoRecordViewModel(userRepository, bodyStatusDao, bodyStatusRepository);
  }
}
