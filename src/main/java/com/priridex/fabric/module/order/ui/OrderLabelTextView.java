package com.priridex.fabric.module.order.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.priridex.fabric.core.ui.widgets.LabelTextView;

import java.util.Locale;

/**
 * A label styled by the type name the order API sends with it ("success", "error", "info" or
 * "warning"); any other name leaves the plain label.
 */
public class OrderLabelTextView extends LabelTextView {

    public OrderLabelTextView(Context context) {
        super(context);
    }

    public OrderLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrderLabelType(String type) {
        String name = type == null ? "" : type.toLowerCase(Locale.ROOT);
        switch (name) {
            case "success":
                setLabelType(TYPE_SUCCESS);
                break;
            case "error":
                setLabelType(TYPE_ERROR);
                break;
            case "info":
            case "warning":
                setLabelType(TYPE_INFO);
                break;
            default:
                setLabelType(TYPE_NONE);
                break;
        }
    }
}
