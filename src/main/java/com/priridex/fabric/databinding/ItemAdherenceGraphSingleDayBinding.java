/*
 * View binding for the single-day adherence graph layout: a circular graph plus header and
 * sub-header texts inside a LinearLayout root. The root also serves as graphContainer, so both
 * fields refer to the same view. bind checks the children in order and throws naming the first
 * missing ID. inflate creates the layout, optionally attaches it, and binds the result.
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
import com.priridex.phr.views.CircularGraph;

public final class ItemAdherenceGraphSingleDayBinding implements ViewBinding {
    @NonNull
    public final CircularGraph circularGraph;
    @NonNull
    public final LinearLayout graphContainer;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView txtHeader;
    @NonNull
    public final TextView txtSubHeader;

    public ItemAdherenceGraphSingleDayBinding(@NonNull LinearLayout rootView, @NonNull CircularGraph circularGraph, @NonNull LinearLayout graphContainer, @NonNull TextView txtHeader, @NonNull TextView txtSubHeader) {
        this.rootView = rootView;
        this.circularGraph = circularGraph;
        this.graphContainer = graphContainer;
        this.txtHeader = txtHeader;
        this.txtSubHeader = txtSubHeader;
    }

    @NonNull
    public static ItemAdherenceGraphSingleDayBinding bind(@NonNull View view) {
        // i tracks the ID being looked up so the exception names the first one not found.
        int i = R.id.circular_graph;
        CircularGraph circularGraph = (CircularGraph) ViewBindings.findChildViewById(view, R.id.circular_graph);
        if (circularGraph != null) {
            // The root is cast only after the circular graph is found; if it is not a
            // LinearLayout, this throws ClassCastException rather than the missing-view error.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.txt_header;
            TextView txtHeader = (TextView) ViewBindings.findChildViewById(view, R.id.txt_header);
            if (txtHeader != null) {
                i = R.id.txt_sub_header;
                TextView txtSubHeader = (TextView) ViewBindings.findChildViewById(view, R.id.txt_sub_header);
                if (txtSubHeader != null) {
                    // linearLayout is passed twice because the root is also graphContainer.
                    return new ItemAdherenceGraphSingleDayBinding(linearLayout, circularGraph, linearLayout, txtHeader, txtSubHeader);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAdherenceGraphSingleDayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAdherenceGraphSingleDayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates unattached; when z is true the view is added below, and viewGroup must
        // then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_adherence_graph_single_day, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
