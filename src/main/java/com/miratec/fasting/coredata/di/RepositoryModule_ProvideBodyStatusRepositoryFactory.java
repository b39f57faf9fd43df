/*
 * Builds a BodyStatusRepository for injection by pulling a context, two DAOs and two user
 * repositories from providers and passing them to RepositoryModule.INSTANCE. The constructor and
 * create only store the providers, and nothing is resolved until get(). Each get() resolves all
 * five again and asks the module for a repository; this class caches nothing. The static
 * provideBodyStatusRepository runs the same module call for callers that already hold the
 * dependencies.
 */
package com.miratec.fasting.coredata.di;

import android.content.Context;

import com.miratec.base.coredata.BodyStatusRepository;
import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingBodyStatusDao;
import com.miratec.database.dao.MoodDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBodyStatusRepositoryFactory implements Factory<BodyStatusRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  private final Provider<MoodDao> moodDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public RepositoryModule_ProvideBodyStatusRepositoryFactory(
      Provider<Context> contextProvider, Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<MoodDao> moodDaoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
    this.moodDaoProvider = moodDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  @Override
  public BodyStatusRepository get() {
    // Arguments are resolved left to right, so the context provider runs first and the binding
    // repository last.
    return provideBodyStatusRepository(contextProvider.get(), bodyStatusDaoProvider.get(), moodDaoProvider.get(), userRepositoryProvider.get(), userBindingRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideBodyStatusRepositoryFactory create(
      Provider<Context> contextProvider, Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<MoodDao> moodDaoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new RepositoryModule_ProvideBodyStatusRepositoryFactory(contextProvider, bodyStatusDaoProvider, moodDaoProvider, userRepositoryProvider, userBindingRepositoryProvider);
  }

  /**
   * Usable without this factory's providers, for example when the dependencies are already
   * resolved.
   */
  public static BodyStatusRepository provideBodyStatusRepository(Context context,
      FastingBodyStatusDao bodyStatusDao, MoodDao moodDao, UserRepository userRepository,
      UserBindingRepository userBindingRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // repository never reaches consumers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBodyStatusRepository(context, bodyStatusDao, moodDao, userRepository, userBindingRepository));
  }
}
