/*
 * Registers EditActivityAddDialogViewModel with Hilt's view model lookup. BindsModule puts the
 * view model into a map of ViewModel bindings keyed by its fully qualified class name, and
 * KeyModule adds that same name to a set of keys. The two string literals must stay identical so
 * the map entry and the key refer to the same view model.
 */
package com.miratec.record.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditActivityAddDialogViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two nested modules and is never instantiated.
   */
  private EditActivityAddDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.record.activity.EditActivityAddDialogViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(EditActivityAddDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.record.activity.EditActivityAddDialogViewModel";
    }
  }
}
