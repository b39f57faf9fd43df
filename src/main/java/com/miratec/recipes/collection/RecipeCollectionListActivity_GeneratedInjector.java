/*
 * Declares the one method through which a RecipeCollectionListActivity receives its injected
 * members.
 */
package com.miratec.recipes.collection;

public interface RecipeCollectionListActivity_GeneratedInjector {
  void injectRecipeCollectionListActivity(
      RecipeCollectionListActivity recipeCollectionListActivity);
}
