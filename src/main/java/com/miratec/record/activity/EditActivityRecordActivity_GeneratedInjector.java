/*
 * Declares the method through which Hilt's component injects fields into an
 * EditActivityRecordActivity.
 */
package com.miratec.record.activity;

public interface EditActivityRecordActivity_GeneratedInjector {
  void injectEditActivityRecordActivity(EditActivityRecordActivity editActivityRecordActivity);
}
