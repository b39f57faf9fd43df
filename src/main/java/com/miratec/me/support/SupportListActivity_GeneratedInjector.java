/*
 * Hilt component interface that injects the members of a SupportListActivity instance.
 */
package com.miratec.me.support;

public interface SupportListActivity_GeneratedInjector {
  void injectSupportListActivity(SupportListActivity activity);
}
