/*
 * Declares one method that receives an EditEndTimeSheet whose dependencies are to be set.
 */
package com.miratec.timer.views;

public interface EditEndTimeSheet_GeneratedInjector {
  void injectEditEndTimeSheet(EditEndTimeSheet editEndTimeSheet);
}
