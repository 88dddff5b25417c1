/*
 * Declares the entry point, installed in the activity component, through which a CheckInActivity
 * receives its injected fields; the parameter is the activity to fill.
 */
package com.priridex.fabric.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CheckInActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface CheckInActivity_GeneratedInjector {
  public abstract void injectCheckInActivity(CheckInActivity unused);
}
