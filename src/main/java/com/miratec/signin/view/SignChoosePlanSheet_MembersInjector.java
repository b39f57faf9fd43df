/*
 * Injects a UserRepository into a SignChoosePlanSheet by assigning the sheet's userRepository
 * field. injectMembers resolves a value from the provider and passes it to the static
 * injectUserRepository, which callers with an already-resolved repository can also use.
 */
package com.miratec.signin.view;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignChoosePlanSheet_MembersInjector implements MembersInjector<SignChoosePlanSheet> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SignChoosePlanSheet_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SignChoosePlanSheet> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SignChoosePlanSheet_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SignChoosePlanSheet instance) {
    // The provider is queried on every call, so each injection may receive whatever instance that
    // provider yields at that moment.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(SignChoosePlanSheet instance,
      UserRepository userRepository) {
    // This direct assignment compiles only while the field stays accessible to this class.
    instance.userRepository = userRepository;
  }
}
