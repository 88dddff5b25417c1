// Stand-in for Google Analytics v4 (play-services-analytics-impl), which Maven Central does not
// serve.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/** The action (detail, checkout, purchase...) of an enhanced-ecommerce hit. */
public class ProductAction {

    private final Map<String, String> params = new HashMap<>();

    public ProductAction(String action) {
        params.put("&pa", action);
    }

    public ProductAction setTransactionId(String value) {
        params.put("&ti", value);
        return this;
    }

    public ProductAction setTransactionRevenue(double value) {
        params.put("&tr", Double.toString(value));
        return this;
    }

    public ProductAction setCheckoutOptions(String value) {
        params.put("&col", value);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(params);
    }
}
