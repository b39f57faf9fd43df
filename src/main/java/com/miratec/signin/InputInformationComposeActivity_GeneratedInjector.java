package com.miratec.signin;

public interface InputInformationComposeActivity_GeneratedInjector {
  /**
   * Hilt entry point that fills the activity's injected fields.
   */
  void injectInputInformationComposeActivity(InputInformationComposeActivity activity);
}
