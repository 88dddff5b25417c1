/*
 * Hilt entry point installed in the activity component; through it the home activity's @Inject
 * fields are filled before the activity uses them.
 */
package com.priridex.fabric.module.order.newhome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrderHomeActivityOld.class
)
public interface OrderHomeActivityOld_GeneratedInjector {
  void injectOrderHomeActivityOld(OrderHomeActivityOld orderHomeActivityOld);
}
