/*
 * View binding for the multi-day adherence graph layout: a LinearLayout root holding a bar graph,
 * a circular graph, a header and two message texts. bind looks up each child by ID in a fixed
 * order and builds the binding only when all five are found. Otherwise it throws with the name of
 * the first missing ID. inflate creates the layout, optionally attaches it, then passes the result
 * through bind, so both paths apply the same checks.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.phr.views.BarGraph;
import com.priridex.phr.views.CircularGraph;

public final class ItemAdherenceGraphMultiDayBinding implements ViewBinding {
    @NonNull
    public final BarGraph barGraph;
    @NonNull
    public final CircularGraph circularGraph;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView txtHeader;
    @NonNull
    public final TextView txtMsgPrimary;
    @NonNull
    public final TextView txtMsgSecondary;

    /**
     * Stores the references as given, with no checks; bind is the path that guarantees they are
     * non-null.
     */
    public ItemAdherenceGraphMultiDayBinding(@NonNull LinearLayout rootView, @NonNull BarGraph barGraph, @NonNull CircularGraph circularGraph, @NonNull TextView txtHeader, @NonNull TextView txtMsgPrimary, @NonNull TextView txtMsgSecondary) {
        this.rootView = rootView;
        this.barGraph = barGraph;
        this.circularGraph = circularGraph;
        this.txtHeader = txtHeader;
        this.txtMsgPrimary = txtMsgPrimary;
        this.txtMsgSecondary = txtMsgSecondary;
    }

    @NonNull
    public static ItemAdherenceGraphMultiDayBinding bind(@NonNull View view) {
        // i is updated before each lookup, so at the throw it holds the ID that failed. For
        // example, if the bar graph is found but the circular graph is not, i is
        // R.id.circular_graph.
        int i = R.id.bar_graph;
        BarGraph barGraph = (BarGraph) ViewBindings.findChildViewById(view, R.id.bar_graph);
        if (barGraph != null) {
            i = R.id.circular_graph;
            CircularGraph circularGraph = (CircularGraph) ViewBindings.findChildViewById(view, R.id.circular_graph);
            if (circularGraph != null) {
                i = R.id.txt_header;
                TextView txtHeader = (TextView) ViewBindings.findChildViewById(view, R.id.txt_header);
                if (txtHeader != null) {
                    i = R.id.txt_msg_primary;
                    TextView txtMsgPrimary = (TextView) ViewBindings.findChildViewById(view, R.id.txt_msg_primary);
                    if (txtMsgPrimary != null) {
                        i = R.id.txt_msg_secondary;
                        TextView txtMsgSecondary = (TextView) ViewBindings.findChildViewById(view, R.id.txt_msg_secondary);
                        if (txtMsgSecondary != null) {
                            // The root is cast only after all children are found; a root that is
                            // not a LinearLayout fails here with ClassCastException.
                            return new ItemAdherenceGraphMultiDayBinding((LinearLayout) view, barGraph, circularGraph, txtHeader, txtMsgPrimary, txtMsgSecondary);
                        }
                    }
                }
            }
        }
        // getResourceName yields the full resource name of the missing ID, in the form
        // package:type/entry, for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAdherenceGraphMultiDayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAdherenceGraphMultiDayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so the root keeps layout params from viewGroup while
        // attaching stays under the caller's control through z.
        View inflate = layoutInflater.inflate(R.layout.item_adherence_graph_multi_day, viewGroup, false);
        if (z) {
            // A true z with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
