/*
 * Hilt modules that expose FeedbackViewModel to Hilt's view-model factory. BindsModule adds it to
 * the view-model map under its fully qualified class name, and KeyModule adds that name to the key
 * set.
 */
package com.miratec.other;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
    private FeedbackViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.miratec.other.FeedbackViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel binds(FeedbackViewModel input);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provide() {
            // This string must match the @StringKey on binds() so that the key set and the map
            // stay consistent.
            return "com.miratec.other.FeedbackViewModel";
        }
    }
}
