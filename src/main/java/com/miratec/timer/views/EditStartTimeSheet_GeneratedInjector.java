/*
 * Declares one method that receives an EditStartTimeSheet whose dependencies are to be set.
 */
package com.miratec.timer.views;

public interface EditStartTimeSheet_GeneratedInjector {
  void injectEditStartTimeSheet(EditStartTimeSheet editStartTimeSheet);
}
