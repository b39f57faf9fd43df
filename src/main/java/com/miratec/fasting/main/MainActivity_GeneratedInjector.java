/*
 * Declares a single entry point that takes a MainActivity and injects its members.
 */
package com.miratec.fasting.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
