/*
 * Declares the one method through which a CreateRecipeActivity receives its injected members.
 */
package com.miratec.recipes.create;

public interface CreateRecipeActivity_GeneratedInjector {
  void injectCreateRecipeActivity(CreateRecipeActivity createRecipeActivity);
}
