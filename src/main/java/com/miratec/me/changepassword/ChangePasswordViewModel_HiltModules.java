/*
 * Registers ChangePasswordViewModel with Hilt. BindsModule puts it into the ViewModel map keyed by
 * its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.miratec.me.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.me.changepassword.ChangePasswordViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {

      // Kept identical to the StringKey on BindsModule.binds so both multibindings refer to one
      // view model. Renaming the class means changing both strings.
      return "com.miratec.me.changepassword.ChangePasswordViewModel";
    }
  }
}
