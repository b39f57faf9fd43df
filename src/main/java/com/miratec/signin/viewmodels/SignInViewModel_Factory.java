/*
 * Builds SignInViewModel instances for Dagger from five providers: the Application plus the user,
 * body-status, weight and fasting-info repositories. The constructor only stores the providers.
 * Each get() pulls one value from every provider and passes them through newInstance to the view
 * model's constructor. create() is the static entry point that wraps a set of providers.
 */
package com.miratec.signin.viewmodels;

import android.app.Application;

import com.miratec.base.coredata.BodyStatusRepository;
import com.miratec.base.coredata.FastingInfoRepository;
import com.miratec.base.coredata.WeightRepository;
import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  // The providers are held rather than their values, so nothing is resolved until get() runs. The
  // five fields are assigned once and never change.
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BodyStatusRepository> bodyStatusRepositoryProvider;

  private final Provider<WeightRepository> weightRepositoryProvider;

  private final Provider<FastingInfoRepository> fastingInfoRepositoryProvider;

  public SignInViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider,
      Provider<WeightRepository> weightRepositoryProvider,
      Provider<FastingInfoRepository> fastingInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.bodyStatusRepositoryProvider = bodyStatusRepositoryProvider;
    this.weightRepositoryProvider = weightRepositoryProvider;
    this.fastingInfoRepositoryProvider = fastingInfoRepositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    // Every call resolves each provider once, in constructor-parameter order, and returns a new
    // view model. Whether the repositories passed in are shared or fresh depends on how each
    // provider is bound.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), bodyStatusRepositoryProvider.get(), weightRepositoryProvider.get(), fastingInfoRepositoryProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider,
      Provider<WeightRepository> weightRepositoryProvider,
      Provider<FastingInfoRepository> fastingInfoRepositoryProvider) {
    return new SignInViewModel_Factory(applicationProvider, userRepositoryProvider, bodyStatusRepositoryProvider, weightRepositoryProvider, fastingInfoRepositoryProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding concrete values can build
  // the view model without any providers. The argument order must match the SignInViewModel
  // constructor.
  public static SignInViewModel newInstance(Application application,
      UserRepository userRepository, BodyStatusRepository bodyStatusRepository,
      WeightRepository weightRepository, FastingInfoRepository fastingInfoRepository) {
    return new SignInViewModel(application, userRepository, bodyStatusRepository, weightRepository, fastingInfoRepository);
  }
}
