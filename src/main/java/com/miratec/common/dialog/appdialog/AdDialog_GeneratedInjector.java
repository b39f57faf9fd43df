/*
 * Declares the hook that lets the component fill an AdDialog's fields.
 */
package com.miratec.common.dialog.appdialog;

public interface AdDialog_GeneratedInjector {
  void injectAdDialog(AdDialog adDialog);
}
