/*
 * Dagger members injector that fills ConsultationReminderAlarmReceiver's retargetSchedulerHelper
 * field. injectMembers wraps the provider in DoubleCheck.lazy, so the field receives a Lazy that
 * calls the provider on the first get() and returns that same helper afterwards. This is why
 * separate get() calls in the receiver share state.
 */
package com.priridex.fabric.module.consult.paid;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsultationReminderAlarmReceiver_MembersInjector implements MembersInjector<ConsultationReminderAlarmReceiver> {
  public final Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider;

  public ConsultationReminderAlarmReceiver_MembersInjector(
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider) {
    this.retargetSchedulerHelperProvider = retargetSchedulerHelperProvider;
  }

  public static MembersInjector<ConsultationReminderAlarmReceiver> create(
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider) {
    return new ConsultationReminderAlarmReceiver_MembersInjector(retargetSchedulerHelperProvider);
  }

  @Override
  public void injectMembers(ConsultationReminderAlarmReceiver instance) {
    // Creates a new Lazy per injection, so each receiver instance caches its own helper.
    injectRetargetSchedulerHelper(instance, DoubleCheck.lazy(retargetSchedulerHelperProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.paid.ConsultationReminderAlarmReceiver.retargetSchedulerHelper")
  public static void injectRetargetSchedulerHelper(
      ConsultationReminderAlarmReceiver instance,
      Lazy<RetargetSchedulerHelper> retargetSchedulerHelper) {
    // Writes the public field directly; the receiver must not read it before injection has run.
    instance.retargetSchedulerHelper = retargetSchedulerHelper;
  }
}
