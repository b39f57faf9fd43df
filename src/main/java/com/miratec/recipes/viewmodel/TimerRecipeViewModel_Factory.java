/*
 * Builds TimerRecipeViewModel from a single RecipeRepository provider. get fetches a repository on
 * each call and passes it to newInstance, which invokes the view model constructor, so every get
 * yields a new view model. newInstance can also be called directly with a repository.
 */
package com.miratec.recipes.viewmodel;

import com.miratec.recipes.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimerRecipeViewModel_Factory implements Factory<TimerRecipeViewModel> {
  private final Provider<RecipeRepository> repoProvider;

  public TimerRecipeViewModel_Factory(Provider<RecipeRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TimerRecipeViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static TimerRecipeViewModel_Factory create(Provider<RecipeRepository> repoProvider) {
    return new TimerRecipeViewModel_Factory(repoProvider);
  }

  public static TimerRecipeViewModel newInstance(RecipeRepository repo) {
    return new TimerRecipeViewModel(repo);
  }
}
