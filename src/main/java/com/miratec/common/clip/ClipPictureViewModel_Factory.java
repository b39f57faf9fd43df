/*
 * Creates ClipPictureViewModel objects from a UserRepository. get() resolves the provider on each
 * call and passes the value to newInstance, which calls the constructor directly, so every call
 * returns a new view model. create only wraps the constructor.
 */
package com.miratec.common.clip;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClipPictureViewModel_Factory implements Factory<ClipPictureViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  public ClipPictureViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ClipPictureViewModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static ClipPictureViewModel_Factory create(Provider<UserRepository> userRepoProvider) {
    return new ClipPictureViewModel_Factory(userRepoProvider);
  }

  public static ClipPictureViewModel newInstance(UserRepository userRepo) {
    // The repository goes to the constructor without a null check.
    return new ClipPictureViewModel(userRepo);
  }
}
