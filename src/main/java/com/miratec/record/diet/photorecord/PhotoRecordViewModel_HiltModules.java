/*
 * Registers PhotoRecordViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the class's fully qualified name. KeyModule adds the name to the set of view-model keys.
 * BindsModule maps the same name to the view model as a ViewModel. Both strings must stay
 * identical so that a key in the set finds its map entry.
 */
package com.miratec.record.diet.photorecord;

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
public final class PhotoRecordViewModel_HiltModules {
  // Only a holder for the nested modules; the private constructor keeps it from being
  // instantiated.
  private PhotoRecordViewModel_HiltModules() {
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
      return "com.miratec.record.diet.photorecord.PhotoRecordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no construction logic; it exposes the view model from its own factory as a ViewModel
     * under the key.
     */
    @Binds
    @IntoMap
    @StringKey("com.miratec.record.diet.photorecord.PhotoRecordViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
    })
    public abstract ViewModel binds(PhotoRecordViewModel vm);
  }
}
