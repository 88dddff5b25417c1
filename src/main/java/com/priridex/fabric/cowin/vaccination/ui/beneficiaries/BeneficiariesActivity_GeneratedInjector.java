package com.priridex.fabric.cowin.vaccination.ui.beneficiaries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is generated code. Do not modify! To customize, use one of the following classes:
 *
 * - {@link com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiariesActivity}
 *
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BeneficiariesActivity.class
)
@GeneratedEntryPoint
public interface BeneficiariesActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this interface, so casting generatedComponent() to it
   * lets the context listener inject the activity's fields.
   */
  void injectBeneficiariesActivity(BeneficiariesActivity beneficiariesActivity);
}
