/*
 * Declares the hook a Hilt component uses to inject a PlayTextWebActivity's fields.
 */
package com.miratec.fasting.insights.player;

public interface PlayTextWebActivity_GeneratedInjector {
  void injectPlayTextWebActivity(PlayTextWebActivity playTextWebActivity);
}
