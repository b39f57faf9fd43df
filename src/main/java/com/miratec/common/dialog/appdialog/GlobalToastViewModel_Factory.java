/*
 * Builds GlobalToastViewModel objects from six providers: the app repository, the user and
 * user-binding repositories, a FastingInfoDao, the Application and a platform repository. get
 * pulls one value from each provider in constructor order and passes them to newInstance, which
 * calls the constructor. create only wraps the providers and resolves nothing.
 */
package com.miratec.common.dialog.appdialog;

import android.app.Application;

import com.miratec.base.platform.IPlatformRepository;
import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.dialog.api.AppRepository;
import com.miratec.database.dao.FastingInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalToastViewModel_Factory implements Factory<GlobalToastViewModel> {
  /**
   * Providers are kept instead of values, so each get resolves its dependencies at that moment.
   */
  private final Provider<AppRepository> repoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<FastingInfoDao> daoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<IPlatformRepository> platformRepositoryProvider;

  public GlobalToastViewModel_Factory(Provider<AppRepository> repoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<FastingInfoDao> daoProvider, Provider<Application> applicationProvider,
      Provider<IPlatformRepository> platformRepositoryProvider) {
    this.repoProvider = repoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.daoProvider = daoProvider;
    this.applicationProvider = applicationProvider;
    this.platformRepositoryProvider = platformRepositoryProvider;
  }

  @Override
  public GlobalToastViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never queried and no view model is built.
    return newInstance(repoProvider.get(), userRepositoryProvider.get(), userBindingRepositoryProvider.get(), daoProvider.get(), applicationProvider.get(), platformRepositoryProvider.get());
  }

  /**
   * Resolves nothing here; it only stores the providers for later get calls.
   */
  public static GlobalToastViewModel_Factory create(Provider<AppRepository> repoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<FastingInfoDao> daoProvider, Provider<Application> applicationProvider,
      Provider<IPlatformRepository> platformRepositoryProvider) {
    return new GlobalToastViewModel_Factory(repoProvider, userRepositoryProvider, userBindingRepositoryProvider, daoProvider, applicationProvider, platformRepositoryProvider);
  }

  /**
   * Calls the constructor straight away, for callers that already hold all six dependencies and
   * need no providers.
   */
  public static GlobalToastViewModel newInstance(AppRepository repo,
      UserRepository userRepository, UserBindingRepository userBindingRepository,
      FastingInfoDao dao, Application application, IPlatformRepository platformRepository) {
    return new GlobalToastViewModel(repo, userRepository, userBindingRepository, dao, application, platformRepository);
  }
}
