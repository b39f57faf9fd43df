/*
 * Declares the hook through which an AboutActivity receives its injected members.
 */
package com.miratec.me.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
