/*
 * Hilt entry point installed in the fragment component; its single method lets generated fragment
 * code ask for MyOrdersFragment's fields to be injected.
 */
package com.priridex.fabric.module.order.orderdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyOrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
