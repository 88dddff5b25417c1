/*
 * Provides a null-tolerant equality test and a builder that renders an object as its simple class
 * name followed by braces around comma-separated key=value pairs. toStringHelper wraps the target,
 * each add call appends one pair in call order and returns the same builder for chaining, and
 * toString joins them; for example adding a=1 then b=null on a Foo instance yields Foo{a=1,
 * b=null}.
 */
package com.coloros.ocs.base.util;

import java.util.ArrayList;

public final class ObjectHelper {


    /**
     * True for the same reference, including both null; otherwise a null a gives false and a
     * non-null a's own equals decides.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static CouponCardClickListener toStringHelper(Object self) {
        return new CouponCardClickListener(self);
    }

    public static final class CouponCardClickListener {
        public final Object instance;
        public final ArrayList valueList;

        public CouponCardClickListener(Object instance) {
            if (instance == null) {
                throw new NullPointerException("null reference");
            } else {
                this.instance = instance;
                this.valueList = new ArrayList();
            }
        }

        public final CouponCardClickListener add(String key, Object value) {
            this.valueList.add(DialogShowListener.checkNotNull(key + "=" + value));
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.instance.getClass().getSimpleName());
            builder.append('{');
            int size = this.valueList.size();

            for (int i = 0; i < size; ++i) {
                builder.append((String) this.valueList.get(i));
                // The separator is skipped after the last pair, so no pairs gives just Name{}.
                if (i < size - 1) {
                    builder.append(", ");
                }
            }

            builder.append('}');
            return builder.toString();
        }

    }
}
