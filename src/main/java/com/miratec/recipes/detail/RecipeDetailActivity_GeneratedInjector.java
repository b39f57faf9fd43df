/*
 * Declares the member-injection entry point that a Hilt component uses to fill a
 * RecipeDetailActivity.
 */
package com.miratec.recipes.detail;

public interface RecipeDetailActivity_GeneratedInjector {
  void injectRecipeDetailActivity(RecipeDetailActivity recipeDetailActivity);
}
