/*
 * Declares the one hook that injects dependencies into a PraiseDialog.
 */
package com.miratec.other.praise;

public interface PraiseDialog_GeneratedInjector {
  void injectPraiseDialog(PraiseDialog praiseDialog);
}
