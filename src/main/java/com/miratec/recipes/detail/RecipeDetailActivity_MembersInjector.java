/*
 * Fills the three injectable fields of a RecipeDetailActivity from Dagger providers. The
 * constructor or create stores one provider per field. injectMembers then asks each provider for a
 * value and passes it to the matching static setter, in this order: user repository, user binding
 * repository, ad manager. The setters assign directly to the activity's fields, so those fields
 * must stay visible from this package.
 */
package com.miratec.recipes.detail;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecipeDetailActivity_MembersInjector implements MembersInjector<RecipeDetailActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public RecipeDetailActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  // Builds a new injector on every call and caches nothing. It is equivalent to calling the
  // constructor.
  public static MembersInjector<RecipeDetailActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new RecipeDetailActivity_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(RecipeDetailActivity instance) {
    // Each injection calls get on every provider again. Whether the activity receives a shared or
    // a fresh object is decided by the provider, not by this class.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  // The static setters can be called alone to set one field from a value already in hand, without
  // going through any provider.
  public static void injectUserRepository(RecipeDetailActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(RecipeDetailActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }

  public static void injectFstAdManager(RecipeDetailActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
