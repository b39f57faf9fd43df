package com.miratec.timer.views;

/**
 * Entry point the component calls to fill this dialog's injected fields; the dialog must exist
 * before this runs.
 */
public interface DayPlanTimeDialog_GeneratedInjector {
  void injectDayPlanTimeDialog(DayPlanTimeDialog dayPlanTimeDialog);
}
