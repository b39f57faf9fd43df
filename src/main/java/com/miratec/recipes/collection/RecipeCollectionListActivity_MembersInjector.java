/*
 * Sets the userRepository field of a RecipeCollectionListActivity from a provider held since
 * construction; injectMembers fetches one value and passes it to the static setter.
 */
package com.miratec.recipes.collection;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeCollectionListActivity_MembersInjector implements MembersInjector<RecipeCollectionListActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RecipeCollectionListActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RecipeCollectionListActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RecipeCollectionListActivity_MembersInjector(userRepositoryProvider);
  }

  /**
   * The provider is asked again on each call, so injecting a second time may replace the field
   * with another object, depending on how the provider is bound.
   */
  @Override
  public void injectMembers(RecipeCollectionListActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(RecipeCollectionListActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
