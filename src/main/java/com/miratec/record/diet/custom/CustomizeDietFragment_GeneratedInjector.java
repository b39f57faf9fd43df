/*
 * Declares the one method that fills a CustomizeDietFragment's injected fields.
 */
package com.miratec.record.diet.custom;

public interface CustomizeDietFragment_GeneratedInjector {
  void injectCustomizeDietFragment(CustomizeDietFragment customizeDietFragment);
}
