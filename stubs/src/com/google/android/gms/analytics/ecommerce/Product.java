// Stand-in for Google Analytics v4 (play-services-analytics-impl), which Maven Central does not
// serve.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/** A product of an enhanced-ecommerce hit. */
public class Product {

    private final Map<String, String> fields = new HashMap<>();

    public Product setId(String value) {
        fields.put("id", value);
        return this;
    }

    public Product setName(String value) {
        fields.put("nm", value);
        return this;
    }

    public Product setCategory(String value) {
        fields.put("ca", value);
        return this;
    }

    public Product setBrand(String value) {
        fields.put("br", value);
        return this;
    }

    public Product setCustomDimension(int index, String value) {
        fields.put("cd" + index, value);
        return this;
    }

    /** The fields as hit parameters under the given prefix (e.g. "&pr1"). */
    public Map<String, String> build(String prefix) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            params.put(prefix + field.getKey(), field.getValue());
        }
        return params;
    }
}
