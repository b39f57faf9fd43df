/*
 * Builds a RecipeCollectionListViewModel from a RecipeRepository provider; get fetches a
 * repository and passes it to newInstance, which calls the constructor.
 */
package com.miratec.recipes.collection;

import com.miratec.recipes.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeCollectionListViewModel_Factory implements Factory<RecipeCollectionListViewModel> {
  private final Provider<RecipeRepository> repoProvider;

  public RecipeCollectionListViewModel_Factory(Provider<RecipeRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * The provider is asked on every call and the constructor always runs, so each get returns a new
   * view model.
   */
  @Override
  public RecipeCollectionListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static RecipeCollectionListViewModel_Factory create(
      Provider<RecipeRepository> repoProvider) {
    return new RecipeCollectionListViewModel_Factory(repoProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static RecipeCollectionListViewModel newInstance(RecipeRepository repo) {
    return new RecipeCollectionListViewModel(repo);
  }
}
