/*
 * Entry point installed in the activity component; InjectOnContextListener casts the component to
 * this type and calls injectLandingPageActivity to set the activity's fields.
 */
package com.priridex.fabric.landingpage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LandingPageActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface LandingPageActivity_GeneratedInjector {
    void injectLandingPageActivity(LandingPageActivity activity);
}
