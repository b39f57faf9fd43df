/*
 * Fills the userRepository field of a PhotoRecordActivity from a provider held since construction.
 * injectMembers asks the provider on each call and passes the value to a static setter, which
 * other code can also call directly with a ready repository.
 */
package com.miratec.record.diet.photorecord;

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
public final class PhotoRecordActivity_MembersInjector implements MembersInjector<PhotoRecordActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PhotoRecordActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PhotoRecordActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PhotoRecordActivity_MembersInjector(userRepositoryProvider);
  }

  // One provider read per call, with no null check before the value is stored.
  @Override
  public void injectMembers(PhotoRecordActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // Assigns the field directly, so it must not be private in the activity.
  public static void injectUserRepository(PhotoRecordActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
