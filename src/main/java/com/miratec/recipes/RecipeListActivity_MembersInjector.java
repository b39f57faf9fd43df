/*
 * Fills three fields of a RecipeListActivity from dependency providers that are supplied at
 * construction. injectMembers asks each provider for a value and hands it to the matching static
 * setter, which writes the field directly. Those fields must therefore stay non-private and
 * non-final, or the assignments here would not compile. The static setters can also be called
 * alone to set a single field.
 */
package com.miratec.recipes;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeListActivity_MembersInjector implements MembersInjector<RecipeListActivity> {
  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public RecipeListActivity_MembersInjector(
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<RecipeListActivity> create(
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new RecipeListActivity_MembersInjector(userBindingRepositoryProvider, userRepositoryProvider, fstAdManagerProvider);
  }

  /**
   * Runs in a fixed order: binding repository, then user repository, then ad manager. Each
   * provider is asked once per call, so whether the activity gets a fresh or a shared object
   * depends on how that provider is bound.
   */
  @Override
  public void injectMembers(RecipeListActivity instance) {
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserBindingRepository(RecipeListActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }

  public static void injectUserRepository(RecipeListActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(RecipeListActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
