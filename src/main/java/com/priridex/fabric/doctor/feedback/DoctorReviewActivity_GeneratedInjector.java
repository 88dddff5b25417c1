/*
 * Entry point installed in the activity component; its injectDoctorReviewActivity method performs
 * member injection on a DoctorReviewActivity instance.
 */
package com.priridex.fabric.doctor.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = DoctorReviewActivity.class
)
@GeneratedEntryPoint
public interface DoctorReviewActivity_GeneratedInjector {

    void injectDoctorReviewActivity(DoctorReviewActivity doctorReviewActivity);
}
