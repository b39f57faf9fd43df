package com.miratec.timer.views;

/**
 * Implemented by the Hilt component, which calls this to fill the dialog's injected fields.
 */
public interface StartFastingTestDialog_GeneratedInjector {
  /**
   * Injects dependencies into the given instance.
   *
   * @param startFastingTestDialog the instance into which to inject dependencies
   */
  void injectStartFastingTestDialog(StartFastingTestDialog startFastingTestDialog);
}
