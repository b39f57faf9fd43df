/*
 * Registers MessageCenterViewModel with Hilt's view-model lookup. BindsModule adds it to a
 * multibound ViewModel map under its fully qualified class name, and KeyModule adds the same name
 * to a key set. The @StringKey value and the string returned by provide() must match exactly, or
 * the map and the key set would disagree about this view model.
 */
package com.miratec.me.messagecenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessageCenterViewModel_HiltModules {
  private MessageCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.me.messagecenter.MessageCenterViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MessageCenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.me.messagecenter.MessageCenterViewModel";
    }
  }
}
