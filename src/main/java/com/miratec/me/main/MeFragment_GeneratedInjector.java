/*
 * Declares the hook Hilt uses to inject MeFragment's fields.
 */
package com.miratec.me.main;

public interface MeFragment_GeneratedInjector {
  void injectMeFragment(MeFragment meFragment);
}
