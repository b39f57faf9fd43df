package com.miratec.signin.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the modules declaring the ViewModel binding for
 * {@link com.miratec.signin.viewmodels.QuickStartViewModel}.
 */
public final class QuickStartViewModel_HiltModules {
  private QuickStartViewModel_HiltModules() {
  }

  /**
   * This module is implementing the binding for
   * {@link com.miratec.signin.viewmodels.QuickStartViewModel}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be the view model's full class name, and it must match the string the
     * KeyModule returns, or the binding cannot be looked up.
     */
    @Binds
    @IntoMap
    @StringKey("com.miratec.signin.viewmodels.QuickStartViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(QuickStartViewModel vm);
  }

  /**
   * This module is implementing to get the key for
   * {@link com.miratec.signin.viewmodels.QuickStartViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey above; renaming or moving the class means changing
      // both strings.
      return "com.miratec.signin.viewmodels.QuickStartViewModel";
    }
  }
}
