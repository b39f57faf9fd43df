/*
 * Hook a Dagger component implements to inject a TimerFragment's fields.
 */
package com.miratec.timer;

public interface TimerFragment_GeneratedInjector {
  void injectTimerFragment(TimerFragment timerFragment);
}
