/*
 * Fills the userRepository field of a CreateRecipeActivity; injectMembers takes one value from the
 * stored provider and passes it to the static setter.
 */
package com.miratec.recipes.create;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateRecipeActivity_MembersInjector implements MembersInjector<CreateRecipeActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CreateRecipeActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CreateRecipeActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CreateRecipeActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateRecipeActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and non-final; callers may also
   * use this alone to set the field without a provider.
   */
  public static void injectUserRepository(CreateRecipeActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
