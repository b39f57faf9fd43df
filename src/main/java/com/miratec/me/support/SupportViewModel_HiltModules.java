/*
 * Hilt modules that register SupportViewModel in the view-model map under its fully qualified
 * class name. The same name is also added to the key set, so Hilt can resolve the view model by
 * key.
 */
package com.miratec.me.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SupportViewModel_HiltModules {
    private SupportViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.miratec.me.support.SupportViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel binds(SupportViewModel input);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provide() {
            // This must stay identical to the @StringKey on binds(). Otherwise the key set would
            // list a view model that the map cannot produce.
            return "com.miratec.me.support.SupportViewModel";
        }
    }
}
