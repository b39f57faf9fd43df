/*
 * Registers CoursePlayerViewModel with Hilt's view-model lookup. KeyModule adds the class name to
 * the key set, and BindsModule binds the view model under the same string key.
 */
package com.miratec.fasting.insights.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoursePlayerViewModel_HiltModules {
  private CoursePlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey in BindsModule, or the key set would name a view model
      // absent from the map.
      return "com.miratec.fasting.insights.player.CoursePlayerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding needs no body: the CoursePlayerViewModel instance comes from its own factory and
     * is stored in the ViewModel map under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.miratec.fasting.insights.player.CoursePlayerViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CoursePlayerViewModel vm);
  }
}
