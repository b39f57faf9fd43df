/*
 * Declares the one method a component uses to fill an UpdateWeightDialog.
 */
package com.miratec.record.weight;

public interface UpdateWeightDialog_GeneratedInjector {
  void injectUpdateWeightDialog(UpdateWeightDialog updateWeightDialog);
}
