/*
 * Builds ReminderDetailViewModel instances for Dagger from a user repository and a fasting info
 * DAO. get asks both providers on every call and passes the results to newInstance, so each call
 * yields a new view model. create only wraps the providers and resolves nothing until get runs.
 */
package com.miratec.reminder.detail;

import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderDetailViewModel_Factory implements Factory<ReminderDetailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  public ReminderDetailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
  }

  @Override
  public ReminderDetailViewModel get() {
    return newInstance(userRepositoryProvider.get(), fastingInfoDaoProvider.get());
  }

  public static ReminderDetailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider) {
    return new ReminderDetailViewModel_Factory(userRepositoryProvider, fastingInfoDaoProvider);
  }

  public static ReminderDetailViewModel newInstance(UserRepository userRepository,
      FastingInfoDao fastingInfoDao) {
    // Callers that already hold both dependencies can construct the view model here without any
    // providers.
    return new ReminderDetailViewModel(userRepository, fastingInfoDao);
  }
}
