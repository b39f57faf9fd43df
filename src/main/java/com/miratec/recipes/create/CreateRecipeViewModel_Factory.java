/*
 * Creates CreateRecipeViewModel instances from a stored RecipeRepository provider; get fetches a
 * repository and newInstance calls the constructor.
 */
package com.miratec.recipes.create;

import com.miratec.recipes.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRecipeViewModel_Factory implements Factory<CreateRecipeViewModel> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public CreateRecipeViewModel_Factory(Provider<RecipeRepository> recipeRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  /**
   * Calls both the provider and the constructor each time, so no view model is reused between
   * calls.
   */
  @Override
  public CreateRecipeViewModel get() {
    return newInstance(recipeRepositoryProvider.get());
  }

  public static CreateRecipeViewModel_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new CreateRecipeViewModel_Factory(recipeRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand.
   */
  public static CreateRecipeViewModel newInstance(RecipeRepository recipeRepository) {
    return new CreateRecipeViewModel(recipeRepository);
  }
}
