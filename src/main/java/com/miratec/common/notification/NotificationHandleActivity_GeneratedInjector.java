/*
 * Declares the hook that lets the component fill a NotificationHandleActivity's fields.
 */
package com.miratec.common.notification;

public interface NotificationHandleActivity_GeneratedInjector {
  void injectNotificationHandleActivity(NotificationHandleActivity notificationHandleActivity);
}
