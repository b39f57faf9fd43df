/*
 * Declares the one entry point for supplying an EditFastingRecordActivity's injected dependencies.
 */
package com.miratec.record.fasting;

public interface EditFastingRecordActivity_GeneratedInjector {
  void injectEditFastingRecordActivity(EditFastingRecordActivity editFastingRecordActivity);
}
