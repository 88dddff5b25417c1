/*
 * Hilt entry point installed in the activity component; the context listener casts the generated
 * component to this interface to inject QnaActivity's fields.
 */
package com.priridex.fabric.consult.qna;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QnaActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface QnaActivity_GeneratedInjector {
  void injectQnaActivity(QnaActivity qnaActivity);
}
