/*
 * Hilt entry point installed in ActivityComponent. Its single method injects the @Inject fields of
 * a MessageActivity, the class named in OriginatingElement.
 */
package com.priridex.fabric.consult.connect.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = MessageActivity.class
)
public interface MessageActivity_GeneratedInjector {
    void injectMessageActivity(MessageActivity messageActivity);
}
