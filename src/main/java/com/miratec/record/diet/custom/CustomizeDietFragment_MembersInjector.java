/*
 * Fills the userRepository field of a CustomizeDietFragment from a provider held since
 * construction. injectMembers asks the provider on each call and passes the value to a static
 * setter, which other code can also call directly with a ready repository.
 */
package com.miratec.record.diet.custom;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomizeDietFragment_MembersInjector implements MembersInjector<CustomizeDietFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CustomizeDietFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CustomizeDietFragment> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CustomizeDietFragment_MembersInjector(userRepositoryProvider);
  }

  // One provider read per call, with no null check before the value is stored.
  @Override
  public void injectMembers(CustomizeDietFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // Assigns the field directly, so it must not be private in the fragment.
  public static void injectUserRepository(CustomizeDietFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
