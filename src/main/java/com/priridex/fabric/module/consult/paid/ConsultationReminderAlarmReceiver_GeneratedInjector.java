/*
 * Hilt entry point installed in the singleton component. It exposes a method that injects fields
 * into ConsultationReminderAlarmReceiver, which ties the receiver to the application-wide
 * dependency graph.
 */
package com.priridex.fabric.module.consult.paid;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@SuppressWarnings("CanonicalAnnotationSyntax")
@OriginatingElement(
    topLevelClass = ConsultationReminderAlarmReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ConsultationReminderAlarmReceiver_GeneratedInjector {
  void injectConsultationReminderAlarmReceiver(
      ConsultationReminderAlarmReceiver consultationReminderAlarmReceiver);
}
