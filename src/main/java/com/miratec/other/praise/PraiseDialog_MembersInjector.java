/*
 * Fills a PraiseDialog's userRepository and platformRepository fields from two providers held
 * since construction; injectMembers asks each provider for a value on every call and writes it
 * straight into the dialog.
 */
package com.miratec.other.praise;

import com.miratec.base.platform.IPlatformRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraiseDialog_MembersInjector implements MembersInjector<PraiseDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IPlatformRepository> platformRepositoryProvider;

  public PraiseDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IPlatformRepository> platformRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.platformRepositoryProvider = platformRepositoryProvider;
  }

  public static MembersInjector<PraiseDialog> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IPlatformRepository> platformRepositoryProvider) {
    return new PraiseDialog_MembersInjector(userRepositoryProvider, platformRepositoryProvider);
  }

  /**
   * Fields are set in order, user repository first; whether each get() returns a new or a shared
   * object is up to the provider, not this class.
   */
  @Override
  public void injectMembers(PraiseDialog instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPlatformRepository(instance, platformRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so PraiseDialog must keep it non-private and reachable from this
   * package.
   */
  public static void injectUserRepository(PraiseDialog instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPlatformRepository(PraiseDialog instance,
      IPlatformRepository platformRepository) {
    instance.platformRepository = platformRepository;
  }
}
