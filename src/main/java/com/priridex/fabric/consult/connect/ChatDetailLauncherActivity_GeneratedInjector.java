/*
 * Hilt entry point in the activity component. Its single method is how the generated component
 * injects fields into a ChatDetailLauncherActivity.
 */
package com.priridex.fabric.consult.connect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChatDetailLauncherActivity.class
)
@GeneratedEntryPoint
public interface ChatDetailLauncherActivity_GeneratedInjector {
  void injectChatDetailLauncherActivity(ChatDetailLauncherActivity chatDetailLauncherActivity);
}
