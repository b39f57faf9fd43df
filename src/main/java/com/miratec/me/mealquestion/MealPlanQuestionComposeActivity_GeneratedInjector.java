/*
 * Declares the hook Hilt uses to inject MealPlanQuestionComposeActivity's fields.
 */
package com.miratec.me.mealquestion;

public interface MealPlanQuestionComposeActivity_GeneratedInjector {
  void injectMealPlanQuestionComposeActivity(
      MealPlanQuestionComposeActivity mealPlanQuestionComposeActivity);
}
