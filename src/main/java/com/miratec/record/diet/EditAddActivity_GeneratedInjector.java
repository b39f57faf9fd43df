/*
 * Declares the hook through which an EditAddActivity receives its injected fields.
 */
package com.miratec.record.diet;

public interface EditAddActivity_GeneratedInjector {
  void injectEditAddActivity(EditAddActivity editAddActivity);
}
