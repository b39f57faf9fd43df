/*
 * Declares one hook that injects dependencies into a given EditDietAddDialog.
 */
package com.miratec.record.diet;

public interface EditDietAddDialog_GeneratedInjector {
  void injectEditDietAddDialog(EditDietAddDialog editDietAddDialog);
}
