/*
 * Declares the one method that fills an AddCustomFoodActivity's injected fields.
 */
package com.miratec.record.diet.custom;

public interface AddCustomFoodActivity_GeneratedInjector {
  void injectAddCustomFoodActivity(AddCustomFoodActivity addCustomFoodActivity);
}
