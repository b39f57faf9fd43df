/*
 * Hilt component interface that injects the members of a SupportActivity instance.
 */
package com.miratec.me.support;

public interface SupportActivity_GeneratedInjector {
  void injectSupportActivity(SupportActivity activity);
}
