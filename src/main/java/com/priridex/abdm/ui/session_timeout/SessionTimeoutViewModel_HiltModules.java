/*
 * Registers SessionTimeoutViewModel with Hilt's ViewModel support through two modules keyed by the
 * same class-name string. BindsModule puts the ViewModel into the map used inside the ViewModel
 * component. KeyModule adds the key to a set held at activity-retained scope, which Hilt consults
 * to decide whether it should build a requested ViewModel.
 */
package com.priridex.abdm.ui.session_timeout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class containing the Hilt Module bindings for {@link
 * com.priridex.abdm.ui.session_timeout.SessionTimeoutViewModel}.
 */
@OriginatingElement(
        topLevelClass = SessionTimeoutViewModel.class
)
public final class SessionTimeoutViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.priridex.abdm.ui.session_timeout.SessionTimeoutViewModel")
        public abstract ViewModel binds(SessionTimeoutViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.priridex.abdm.ui.session_timeout.SessionTimeoutViewModel";
        }
    }
}
