/*
 * Removal predicate that is true for coupons with no product or with a different product id, so
 * removeIf keeps only coupons for the given product.
 */
package com.priridex.fabric.offers.ui;

import com.priridex.fabric.offers.models.Coupons;

import java.util.function.Predicate;

public final class CouponProductIdFilter implements Predicate<Coupons> {
  public final int productId;

  public CouponProductIdFilter(int productId) {
    this.productId = productId;
  }

  @Override
  public boolean test(Coupons coupon) {
    return coupon.product == null || coupon.product.id != productId;
  }
}
