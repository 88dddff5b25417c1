package com.priridex.fabric.module.order.medicineinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * DO NOT EDIT. This is a hilt-generated file.
 */
@OriginatingElement(
    topLevelClass = MedicineInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedicineInfoActivity_GeneratedInjector {
  void injectMedicineInfoActivity(MedicineInfoActivity medicineInfoActivity);
}
