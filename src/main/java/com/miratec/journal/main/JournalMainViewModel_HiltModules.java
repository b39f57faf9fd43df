/*
 * Registers JournalMainViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into a ViewModel map keyed by the fully qualified class name, and KeyModule adds the
 * same string to a key set. The two string literals are identical, and keeping them equal keeps
 * the map entry and the key set in step.
 */
package com.miratec.journal.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JournalMainViewModel_HiltModules {
  private JournalMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.journal.main.JournalMainViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(JournalMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.journal.main.JournalMainViewModel";
    }
  }
}
