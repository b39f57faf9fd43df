/*
 * Declares the one method that fills a CommonDietFragment's injected fields.
 */
package com.miratec.record.diet.common;

public interface CommonDietFragment_GeneratedInjector {
  void injectCommonDietFragment(CommonDietFragment commonDietFragment);
}
