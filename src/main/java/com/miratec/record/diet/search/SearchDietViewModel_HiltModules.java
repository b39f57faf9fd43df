/*
 * Registers SearchDietViewModel for Hilt's view model lookup in two halves. BindsModule puts the
 * instance into a ViewModel map keyed by its fully qualified class name. KeyModule adds that same
 * name to a set of keys.
 */
package com.miratec.record.diet.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchDietViewModel_HiltModules {
  private SearchDietViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.record.diet.search.SearchDietViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SearchDietViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.record.diet.search.SearchDietViewModel";
    }
  }
}
