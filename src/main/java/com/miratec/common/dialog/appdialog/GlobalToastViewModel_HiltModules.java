/*
 * Registers GlobalToastViewModel with the Hilt view-model lookup through two modules. BindsModule
 * puts the view model into a string-keyed map of ViewModel, and KeyModule adds the same class-name
 * string to a key set.
 */
package com.miratec.common.dialog.appdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GlobalToastViewModel_HiltModules {
  private GlobalToastViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same fully qualified class name that KeyModule adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.miratec.common.dialog.appdialog.GlobalToastViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GlobalToastViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to a set, so other view models can add their own keys alongside it.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.common.dialog.appdialog.GlobalToastViewModel";
    }
  }
}
