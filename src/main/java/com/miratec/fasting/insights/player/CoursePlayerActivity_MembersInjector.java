/*
 * Sets a CoursePlayerActivity's user repository and ad manager fields. injectMembers takes one
 * value from each Provider per call, user repository first. It hands each value to a static setter
 * that assigns the package-visible field. Other injection code can call either setter alone when
 * it needs just one field.
 */
package com.miratec.fasting.insights.player;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePlayerActivity_MembersInjector implements MembersInjector<CoursePlayerActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public CoursePlayerActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<CoursePlayerActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new CoursePlayerActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(CoursePlayerActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(CoursePlayerActivity instance,
      UserRepository userRepository) {
    // This is a plain assignment, so any earlier value is overwritten and a second injection
    // replaces both dependencies.
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(CoursePlayerActivity instance,
      IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
