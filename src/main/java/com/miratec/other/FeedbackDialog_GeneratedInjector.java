/*
 * Hilt component interface that injects the members of a FeedbackDialog.
 */
package com.miratec.other;

public interface FeedbackDialog_GeneratedInjector {
  void injectFeedbackDialog(FeedbackDialog feedbackDialog);
}
