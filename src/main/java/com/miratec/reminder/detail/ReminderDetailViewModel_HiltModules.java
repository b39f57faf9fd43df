/*
 * Registers ReminderDetailViewModel with Hilt's view-model lookup. BindsModule adds the instance
 * to a ViewModel map under its class name, and KeyModule adds the same name to the key set.
 */
package com.miratec.reminder.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReminderDetailViewModel_HiltModules {
  private ReminderDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.reminder.detail.ReminderDetailViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ReminderDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey above exactly, or the key-set entry and the map entry
      // no longer pair up.
      return "com.miratec.reminder.detail.ReminderDetailViewModel";
    }
  }
}
