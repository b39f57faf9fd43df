/*
 * Entry point through which a component fills the dependencies of a MessageCenterActivity
 * instance.
 */
package com.miratec.me.messagecenter;

public interface MessageCenterActivity_GeneratedInjector {
  void injectMessageCenterActivity(MessageCenterActivity messageCenterActivity);
}
