/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects a BpsV4CouponListFragment instance's fields.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BpsV4CouponListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BpsV4CouponListFragment_GeneratedInjector {
  void injectBpsV4CouponListFragment(BpsV4CouponListFragment bpsV4CouponListFragment);
}
