/*
 * Declares the one entry point for supplying an EditTimeSheet's injected dependencies.
 */
package com.miratec.record.fasting;

public interface EditTimeSheet_GeneratedInjector {
  void injectEditTimeSheet(EditTimeSheet editTimeSheet);
}
