/*
 * Base class for PlayTextWebActivity that runs Hilt field injection once the activity's Context is
 * available. The constructor registers a listener that calls inject(). inject() checks a flag, so
 * only the first call, from the listener or from a subclass, does any work. It casts itself to the
 * component holder and to PlayTextWebActivity to reach the matching injector.
 */
package com.miratec.fasting.insights.player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.miratec.common.webview.BaseWebViewActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayTextWebActivity extends BaseWebViewActivity {
  private boolean injected = false;

  Hilt_PlayTextWebActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so neither the listener nor a direct call can inject
    // twice.
    injected = true;
    // The casts assume this object is a PlayTextWebActivity whose component implements
    // PlayTextWebActivity_GeneratedInjector. Otherwise a ClassCastException is thrown.
    PlayTextWebActivity_GeneratedInjector injector = ((PlayTextWebActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    PlayTextWebActivity uncheckedTypedThis = ((PlayTextWebActivity) UnsafeCasts.unsafeCast(this));
    injector.injectPlayTextWebActivity(uncheckedTypedThis);
  }
}
