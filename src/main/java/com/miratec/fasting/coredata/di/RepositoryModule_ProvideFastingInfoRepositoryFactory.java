/*
 * Produces a FastingInfoRepository from a context, a FastingInfoDao and the user and user-binding
 * repositories, each held as a provider. get() resolves the four providers on every call and
 * delegates construction to RepositoryModule.INSTANCE, so whether a new repository appears each
 * time is decided by that module method. create and the constructor differ only in call form, and
 * the static provideFastingInfoRepository skips the providers entirely.
 */
package com.miratec.fasting.coredata.di;

import android.content.Context;

import com.miratec.base.coredata.FastingInfoRepository;
import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFastingInfoRepositoryFactory implements Factory<FastingInfoRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public RepositoryModule_ProvideFastingInfoRepositoryFactory(
      Provider<Context> contextProvider, Provider<FastingInfoDao> fastingInfoDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  @Override
  public FastingInfoRepository get() {
    // No value is cached; each call repeats the provider lookups in the order context, DAO, user
    // repository, binding repository.
    return provideFastingInfoRepository(contextProvider.get(), fastingInfoDaoProvider.get(), userRepositoryProvider.get(), userBindingRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideFastingInfoRepositoryFactory create(
      Provider<Context> contextProvider, Provider<FastingInfoDao> fastingInfoDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new RepositoryModule_ProvideFastingInfoRepositoryFactory(contextProvider, fastingInfoDaoProvider, userRepositoryProvider, userBindingRepositoryProvider);
  }

  public static FastingInfoRepository provideFastingInfoRepository(Context context,
      FastingInfoDao fastingInfoDao, UserRepository userRepository,
      UserBindingRepository userBindingRepository) {
    // A null from the module method becomes a NullPointerException here rather than a null handed
    // to dependents.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFastingInfoRepository(context, fastingInfoDao, userRepository, userBindingRepository));
  }
}
