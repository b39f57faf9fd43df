/*
 * Declares the single injection entry point for the reminder detail activity.
 */
package com.miratec.reminder.detail;

public interface ReminderDetailActivity_GeneratedInjector {
  void injectReminderDetailActivity(ReminderDetailActivity reminderDetailActivity);
}
