/*
 * Declares one method that receives an UnlimitedPlanTimeDialog whose dependencies are to be set.
 */
package com.miratec.timer.views;

public interface UnlimitedPlanTimeDialog_GeneratedInjector {
  void injectUnlimitedPlanTimeDialog(UnlimitedPlanTimeDialog unlimitedPlanTimeDialog);
}
