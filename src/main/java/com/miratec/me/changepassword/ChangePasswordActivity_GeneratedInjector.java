/*
 * Declares the hook through which a ChangePasswordActivity receives its injected members.
 */
package com.miratec.me.changepassword;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
