/*
 * Caches child view lookups in a SparseArray stored as the parent view's tag, so repeated get
 * calls for the same id skip findViewById.
 */
package com.priridex.fabric.search.resulthelpers;

import android.util.SparseArray;
import android.view.View;

public final class SparseArrayViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int viewId){
        final SparseArray<View> viewHolder;
        final Object holderObject = view.getTag();

        // The tag must be either unset or this cache; any other tag object fails the cast below.
        if (null == holderObject) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        else {
            viewHolder = (SparseArray<View>) holderObject;
        }

        View childView = viewHolder.get(viewId);

        // A null lookup result is stored too, and a stored null is looked up again on the next
        // call.
        if (null == childView) {
            childView = view.findViewById(viewId);
            viewHolder.put(viewId, childView);
        }

        return (T) childView;
    }
}
