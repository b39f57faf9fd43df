/*
 * Registers JournalShareViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into the ViewModel map under the fully qualified class name, and KeyModule adds that
 * same name to the key set. Both string literals are identical and must change together if the
 * class moves.
 */
package com.miratec.journal.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JournalShareViewModel_HiltModules {
  private JournalShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.journal.main.JournalShareViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(JournalShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.journal.main.JournalShareViewModel";
    }
  }
}
