/*
 * Supplies the IBilling binding by calling provideAliBilling on the shared
 * ChinaHiltModule.INSTANCE with a Context and a UserRepository. No module object is stored; only
 * the two providers are kept, and both are resolved on each get(). The static provideAliBilling
 * can also be called directly with concrete values, and it throws if the module returns null.
 */
package com.miratec.chinasubscribe.di;

import android.content.Context;

import com.miratec.base.user.UserRepository;
import com.miratec.primebase.inter.IBilling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChinaHiltModule_ProvideAliBillingFactory implements Factory<IBilling> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChinaHiltModule_ProvideAliBillingFactory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IBilling get() {
    // The context provider is resolved before the user repository provider, and neither value is
    // kept after the call.
    return provideAliBilling(contextProvider.get(), userRepositoryProvider.get());
  }

  public static ChinaHiltModule_ProvideAliBillingFactory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChinaHiltModule_ProvideAliBillingFactory(contextProvider, userRepositoryProvider);
  }

  public static IBilling provideAliBilling(Context context, UserRepository userRepository) {
    // Every call goes to the one INSTANCE object. A null from it becomes a NullPointerException
    // here rather than a null billing object downstream.
    return Preconditions.checkNotNullFromProvides(ChinaHiltModule.INSTANCE.provideAliBilling(context, userRepository));
  }
}
