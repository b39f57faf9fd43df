/*
 * Registers ClipPictureViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the view model component, puts the view model into a map keyed by its fully
 * qualified class name. KeyModule, installed in the activity-retained component, adds that same
 * name to a key set. The two strings have to match exactly, so moving or renaming the class means
 * changing both.
 */
package com.miratec.common.clip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClipPictureViewModel_HiltModules {
  private ClipPictureViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Exposes the concrete view model as ViewModel without a provider body; Dagger supplies the
    // instance through its injectable constructor.
    @Binds
    @IntoMap
    @StringKey("com.miratec.common.clip.ClipPictureViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ClipPictureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @SuppressWarnings("unused")
    public static String provide() {
      // Must equal the StringKey on binds in BindsModule.
      return "com.miratec.common.clip.ClipPictureViewModel";
    }
  }
}
