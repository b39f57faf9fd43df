/*
 * Declares the one method a component uses to fill a WeightFileDialog.
 */
package com.miratec.record.weight;

public interface WeightFileDialog_GeneratedInjector {
  void injectWeightFileDialog(WeightFileDialog weightFileDialog);
}
