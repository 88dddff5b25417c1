/*
 * Hilt entry point in the activity component. Its one method injects the fields of a
 * ChatDialogActivity.
 */
package com.priridex.fabric.consult.connect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChatDialogActivity.class
)
@GeneratedEntryPoint
public interface ChatDialogActivity_GeneratedInjector {
  void injectChatDialogActivity(ChatDialogActivity chatDialogActivity);
}
