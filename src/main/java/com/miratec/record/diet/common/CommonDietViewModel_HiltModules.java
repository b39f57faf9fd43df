/*
 * Registers CommonDietViewModel with Hilt's view-model lookup through two Dagger modules, both
 * keyed by the class's fully qualified name. KeyModule adds that name to the set of known
 * view-model keys. BindsModule maps the same name to the view model, typed as a plain ViewModel.
 * The two strings must stay identical so that a key taken from the set leads to the map entry.
 */
package com.miratec.record.diet.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDietViewModel_HiltModules {
  // Only a holder for the nested modules; the private constructor keeps it from being
  // instantiated.
  private CommonDietViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
    })
    public static String provide() {
      // Must equal the StringKey on binds below, character for character.
      return "com.miratec.record.diet.common.CommonDietViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic; the view model itself is supplied by its own factory, and
     * this entry only exposes it as a ViewModel under the key.
     */
    @Binds
    @IntoMap
    @StringKey("com.miratec.record.diet.common.CommonDietViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
    })
    public abstract ViewModel binds(CommonDietViewModel vm);
  }
}
