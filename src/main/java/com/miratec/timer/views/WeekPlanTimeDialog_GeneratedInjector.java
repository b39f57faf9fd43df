/*
 * Declares one method that receives a WeekPlanTimeDialog whose dependencies are to be set.
 */
package com.miratec.timer.views;

public interface WeekPlanTimeDialog_GeneratedInjector {
  void injectWeekPlanTimeDialog(WeekPlanTimeDialog weekPlanTimeDialog);
}
