/*
 * Declares the one method through which a RecipeListActivity receives its injected members.
 */
package com.miratec.recipes;

public interface RecipeListActivity_GeneratedInjector {
  void injectRecipeListActivity(RecipeListActivity recipeListActivity);
}
