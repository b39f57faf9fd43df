/*
 * Declares one method that supplies an existing BaseWebViewActivity with its injected
 * dependencies.
 */
package com.miratec.common.webview;

public interface BaseWebViewActivity_GeneratedInjector {
  void injectBaseWebViewActivity(BaseWebViewActivity baseWebViewActivity);
}
