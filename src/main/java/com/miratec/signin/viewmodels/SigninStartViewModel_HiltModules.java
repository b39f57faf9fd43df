package com.miratec.signin.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that bind the ViewModel into the ViewModel map under its class name and
 * register that name in the key set.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SigninStartViewModel_HiltModules {
  private SigninStartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers SigninStartViewModel in the ViewModel map under the class name also returned by
     * KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.miratec.signin.viewmodels.SigninStartViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SigninStartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set entry must match the StringKey above, or the binding cannot be found by name.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.signin.viewmodels.SigninStartViewModel";
    }
  }
}
