/*
 * Declares the one method through which an AdRemoveToastActivity receives its injected members.
 */
package com.miratec.prime.ui.ad;

public interface AdRemoveToastActivity_GeneratedInjector {
  void injectAdRemoveToastActivity(AdRemoveToastActivity adRemoveToastActivity);
}
