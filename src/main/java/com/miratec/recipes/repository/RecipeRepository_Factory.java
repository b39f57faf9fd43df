/*
 * Builds RecipeRepository through its constructor for Dagger. get asks the two providers for a
 * Context and then a UserRepository, and passes them to newInstance, which calls the constructor
 * directly. The factory stores no instance, so each get yields a new repository.
 */
package com.miratec.recipes.repository;

import android.content.Context;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecipeRepository_Factory implements Factory<RecipeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RecipeRepository_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RecipeRepository get() {
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static RecipeRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RecipeRepository_Factory(contextProvider, userRepositoryProvider);
  }

  // Static so that code already holding both dependencies can build a repository without
  // providers.
  public static RecipeRepository newInstance(Context context, UserRepository userRepository) {
    return new RecipeRepository(context, userRepository);
  }
}
