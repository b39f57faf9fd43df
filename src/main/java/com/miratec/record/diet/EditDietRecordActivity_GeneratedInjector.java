/*
 * Declares the hook through which an EditDietRecordActivity receives its injected fields.
 */
package com.miratec.record.diet;

public interface EditDietRecordActivity_GeneratedInjector {
  void injectEditDietRecordActivity(EditDietRecordActivity editDietRecordActivity);
}
