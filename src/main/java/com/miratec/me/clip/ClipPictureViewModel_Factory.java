/*
 * Builds ClipPictureViewModel instances for Dagger. The provider given to create or the
 * constructor is kept, and each get call pulls a UserRepository from it and passes it to
 * newInstance. Every get therefore constructs a new view model. newInstance can be used alone with
 * a repository already in hand.
 */
package com.miratec.me.clip;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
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
    return new ClipPictureViewModel(userRepo);
  }
}
