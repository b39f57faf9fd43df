/*
 * Builds an EditFastingRecordViewModel from five dependencies: the user repository, the mood and
 * fasting-info data-access objects, the fasting info repository and the body status repository.
 * Each one is held as a provider and is only resolved when get() runs. Every call therefore
 * constructs a new view model from values requested again from each provider. get() forwards to
 * newInstance, which takes the dependencies in the view model's constructor order. create lets
 * wiring code build the factory without calling its constructor.
 */
package com.miratec.record.fasting;

import com.miratec.base.coredata.BodyStatusRepository;
import com.miratec.base.coredata.FastingInfoRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.database.dao.MoodDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditFastingRecordViewModel_Factory implements Factory<EditFastingRecordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoodDao> moodDaoProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  private final Provider<FastingInfoRepository> fastingInfoRepositoryProvider;

  private final Provider<BodyStatusRepository> bodyStatusRepositoryProvider;

  /**
   * Wiring code must pass providers to this constructor and to create in exactly this parameter
   * order.
   */
  public EditFastingRecordViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MoodDao> moodDaoProvider, Provider<FastingInfoDao> fastingInfoDaoProvider,
      Provider<FastingInfoRepository> fastingInfoRepositoryProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moodDaoProvider = moodDaoProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
    this.fastingInfoRepositoryProvider = fastingInfoRepositoryProvider;
    this.bodyStatusRepositoryProvider = bodyStatusRepositoryProvider;
  }

  /**
   * The five providers are resolved left to right, in the same order the view model's constructor
   * takes them.
   */
  @Override
  public EditFastingRecordViewModel get() {
    return newInstance(userRepositoryProvider.get(), moodDaoProvider.get(), fastingInfoDaoProvider.get(), fastingInfoRepositoryProvider.get(), bodyStatusRepositoryProvider.get());
  }

  public static EditFastingRecordViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<MoodDao> moodDaoProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider,
      Provider<FastingInfoRepository> fastingInfoRepositoryProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    return new EditFastingRecordViewModel_Factory(userRepositoryProvider, moodDaoProvider, fastingInfoDaoProvider, fastingInfoRepositoryProvider, bodyStatusRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies and skips the providers entirely.
   */
  public static EditFastingRecordViewModel newInstance(UserRepository userRepository,
      MoodDao moodDao, FastingInfoDao fastingInfoDao,
      FastingInfoRepository fastingInfoRepository, BodyStatusRepository bodyStatusRepository) {
    return new EditFastingRecordViewModel(userRepository, moodDao, fastingInfoDao, fastingInfoRepository, bodyStatusRepository);
  }
}
