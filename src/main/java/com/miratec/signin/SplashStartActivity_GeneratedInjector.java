package com.miratec.signin;

/**
 * Declares one method taking a SplashStartActivity to inject.
 */
public interface SplashStartActivity_GeneratedInjector {
  void injectSplashStartActivity(SplashStartActivity activity);
}
