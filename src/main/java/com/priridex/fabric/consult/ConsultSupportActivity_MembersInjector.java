/*
 * Dagger-generated injector that fills the consultRequestHelper field of ConsultSupportActivity.
 * injectMembers wraps the provider in DoubleCheck.lazy, so the helper is taken from the provider
 * only on the first get(), and that same instance is returned afterwards. Each injectMembers call
 * makes a new Lazy.
 */
package com.priridex.fabric.consult;

import com.priridex.fabric.module.consult.network.ConsultRequestHelper;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsultSupportActivity_MembersInjector implements MembersInjector<ConsultSupportActivity> {
  public final Provider<ConsultRequestHelper> consultRequestHelperProvider;

  public ConsultSupportActivity_MembersInjector(
      Provider<ConsultRequestHelper> consultRequestHelperProvider) {
    this.consultRequestHelperProvider = consultRequestHelperProvider;
  }

  public static MembersInjector<ConsultSupportActivity> create(
      Provider<ConsultRequestHelper> consultRequestHelperProvider) {
    return new ConsultSupportActivity_MembersInjector(consultRequestHelperProvider);
  }

  @Override
  public final void injectMembers(ConsultSupportActivity instance) {
    injectConsultRequestHelper(instance, DoubleCheck.lazy(consultRequestHelperProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.ConsultSupportActivity.consultRequestHelper")
  public static void injectConsultRequestHelper(ConsultSupportActivity instance,
      Lazy<ConsultRequestHelper> consultRequestHelper) {
    // Assigns the field directly, which requires it to be non-private; the annotation above
    // records the field's full name.
    instance.consultRequestHelper = consultRequestHelper;
  }
}
