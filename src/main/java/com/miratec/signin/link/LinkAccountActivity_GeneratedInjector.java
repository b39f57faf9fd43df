/*
 * Declares one entry point for injecting dependencies into a LinkAccountActivity.
 */
package com.miratec.signin.link;

public interface LinkAccountActivity_GeneratedInjector {
  void injectLinkAccountActivity(LinkAccountActivity linkAccountActivity);
}
