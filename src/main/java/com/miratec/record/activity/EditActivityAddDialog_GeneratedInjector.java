/*
 * Declares the method through which Hilt's component injects fields into an EditActivityAddDialog.
 */
package com.miratec.record.activity;

public interface EditActivityAddDialog_GeneratedInjector {
  void injectEditActivityAddDialog(EditActivityAddDialog editActivityAddDialog);
}
