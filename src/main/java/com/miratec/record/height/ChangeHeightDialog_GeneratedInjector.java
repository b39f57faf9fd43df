/*
 * Declares the one hook a component uses to inject a ChangeHeightDialog.
 */
package com.miratec.record.height;

public interface ChangeHeightDialog_GeneratedInjector {
  void injectChangeHeightDialog(ChangeHeightDialog dialog);
}
