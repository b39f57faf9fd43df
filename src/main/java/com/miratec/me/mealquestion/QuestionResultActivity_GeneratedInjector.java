/*
 * Declares the hook Hilt uses to inject QuestionResultActivity's fields.
 */
package com.miratec.me.mealquestion;

public interface QuestionResultActivity_GeneratedInjector {
  void injectQuestionResultActivity(QuestionResultActivity questionResultActivity);
}
