/*
 * Entry point through which a component fills the dependencies of a ProfileActivity instance.
 */
package com.miratec.me.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
