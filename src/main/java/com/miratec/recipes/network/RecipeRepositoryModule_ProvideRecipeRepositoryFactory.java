/*
 * Supplies a RecipeRepository by delegating to RecipeRepositoryModule.provideRecipeRepository. get
 * pulls a Context and a UserRepository from their providers. It passes them, together with the
 * stored module instance, to the static provideRecipeRepository, which calls the module and
 * rejects a null result. The module object is held for the factory's lifetime, so every get runs
 * the provide method on that same instance.
 */
package com.miratec.recipes.network;

import android.content.Context;

import com.miratec.base.user.UserRepository;
import com.miratec.recipes.repository.RecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecipeRepositoryModule_ProvideRecipeRepositoryFactory implements Factory<RecipeRepository> {
  private final RecipeRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RecipeRepositoryModule_ProvideRecipeRepositoryFactory(RecipeRepositoryModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RecipeRepository get() {
    // This factory keeps no result, so each call reaches the module method again.
    return provideRecipeRepository(module, contextProvider.get(), userRepositoryProvider.get());
  }

  public static RecipeRepositoryModule_ProvideRecipeRepositoryFactory create(
      RecipeRepositoryModule module, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RecipeRepositoryModule_ProvideRecipeRepositoryFactory(module, contextProvider, userRepositoryProvider);
  }

  public static RecipeRepository provideRecipeRepository(RecipeRepositoryModule instance,
      Context context, UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // The binding is not declared nullable, so null is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipeRepository(context, userRepository));
  }
}
