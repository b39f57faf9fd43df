/*
 * Declares one method that receives a CustomPlanTimeDialog whose dependencies are to be set.
 */
package com.miratec.timer.views;

public interface CustomPlanTimeDialog_GeneratedInjector {
  void injectCustomPlanTimeDialog(CustomPlanTimeDialog customPlanTimeDialog);
}
