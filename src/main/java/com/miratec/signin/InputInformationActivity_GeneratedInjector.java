package com.miratec.signin;

/**
 * Declares one method taking an InputInformationActivity to inject.
 */
public interface InputInformationActivity_GeneratedInjector {
  void injectInputInformationActivity(InputInformationActivity activity);
}
