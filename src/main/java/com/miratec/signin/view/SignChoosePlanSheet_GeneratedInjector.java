/*
 * Declares one entry point for injecting dependencies into a SignChoosePlanSheet.
 */
package com.miratec.signin.view;

public interface SignChoosePlanSheet_GeneratedInjector {
  void injectSignChoosePlanSheet(SignChoosePlanSheet signChoosePlanSheet);
}
