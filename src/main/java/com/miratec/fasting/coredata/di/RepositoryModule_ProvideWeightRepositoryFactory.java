/*
 * Supplies a WeightRepository by resolving a context, a WeightDao and two user repositories from
 * providers and passing them to RepositoryModule.INSTANCE.provideWeightRepository. The constructor
 * and create only store the providers, and resolution happens on each get() call. The static
 * provideWeightRepository offers the same module call to code that already has the four values.
 */
package com.miratec.fasting.coredata.di;

import android.content.Context;

import com.miratec.base.coredata.WeightRepository;
import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.WeightDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWeightRepositoryFactory implements Factory<WeightRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<WeightDao> weightDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public RepositoryModule_ProvideWeightRepositoryFactory(Provider<Context> contextProvider,
      Provider<WeightDao> weightDaoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.weightDaoProvider = weightDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  @Override
  public WeightRepository get() {
    // Every call builds a fresh argument set from the providers; whether the repository itself is
    // new is up to the module method.
    return provideWeightRepository(contextProvider.get(), weightDaoProvider.get(), userRepositoryProvider.get(), userBindingRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideWeightRepositoryFactory create(
      Provider<Context> contextProvider, Provider<WeightDao> weightDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new RepositoryModule_ProvideWeightRepositoryFactory(contextProvider, weightDaoProvider, userRepositoryProvider, userBindingRepositoryProvider);
  }

  public static WeightRepository provideWeightRepository(Context context, WeightDao weightDao,
      UserRepository userRepository, UserBindingRepository userBindingRepository) {
    // checkNotNullFromProvides rejects a null result with NullPointerException, keeping injected
    // WeightRepository values non-null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWeightRepository(context, weightDao, userRepository, userBindingRepository));
  }
}
