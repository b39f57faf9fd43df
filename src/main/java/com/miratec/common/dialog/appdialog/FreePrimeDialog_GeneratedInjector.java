/*
 * Declares the hook that lets the component fill a FreePrimeDialog's fields.
 */
package com.miratec.common.dialog.appdialog;

public interface FreePrimeDialog_GeneratedInjector {
  void injectFreePrimeDialog(FreePrimeDialog freePrimeDialog);
}
