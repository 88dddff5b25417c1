/*
 * Copies string entries of a Bundle into a JsonBuilder. Each accepted item is treated as a key,
 * and its value is written only when the Bundle holds a non-null String for that key.
 */
package com.priridex.fabric.consult.misc;

import android.os.Bundle;

import com.priridex.pel.android.helper.JsonBuilder;

import java.util.function.Consumer;

public final class BundleJsonCopier implements Consumer {
    public final Bundle bundle;
    public final JsonBuilder jsonBuilder;

    public BundleJsonCopier(Bundle bundle, JsonBuilder jsonBuilder) {
        this.bundle = bundle;
        this.jsonBuilder = jsonBuilder;
    }

    @Override
    public final void accept(Object item) {
        var key = (String) item;
        if (this.bundle.getString(key) != null) {
            var value = this.bundle.getString(key);
            this.jsonBuilder.put(key, value);
        }
    }
}
