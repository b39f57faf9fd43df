/*
 * Declares the hook that lets the component fill a GlobalDialog's fields.
 */
package com.miratec.common.dialog.appdialog;

public interface GlobalDialog_GeneratedInjector {
  void injectGlobalDialog(GlobalDialog globalDialog);
}
