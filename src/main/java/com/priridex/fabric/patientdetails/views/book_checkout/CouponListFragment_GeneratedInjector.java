/*
 * Entry point installed in the fragment component. Casting the generated component to this type
 * gives access to injectCouponListFragment, which injects a coupon list fragment's fields.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CouponListFragment_GeneratedInjector {
  void injectCouponListFragment(CouponListFragment couponListFragment);
}
