/*
 * Declares the one method through which a MessageDetailActivity gets its dependencies injected.
 */
package com.miratec.me.messagecenter;

public interface MessageDetailActivity_GeneratedInjector {
  void injectMessageDetailActivity(
      MessageDetailActivity messageDetailActivity);
}
