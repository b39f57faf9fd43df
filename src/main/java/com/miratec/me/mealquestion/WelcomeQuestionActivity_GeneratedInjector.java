/*
 * Declares the hook Hilt uses to inject WelcomeQuestionActivity's fields.
 */
package com.miratec.me.mealquestion;

public interface WelcomeQuestionActivity_GeneratedInjector {
  void injectWelcomeQuestionActivity(WelcomeQuestionActivity welcomeQuestionActivity);
}
