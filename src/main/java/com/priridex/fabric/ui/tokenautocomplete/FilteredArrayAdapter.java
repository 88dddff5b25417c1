package com.priridex.fabric.ui.tokenautocomplete;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * An ArrayAdapter for token fields: its filter keeps the objects keepObject accepts for the typed
 * text and hands them to setFilteredObjects (by default they become the adapter's items).
 */
public abstract class FilteredArrayAdapter<T> extends ArrayAdapter<T> {

    private final List<T> originalObjects;
    private Filter filter;

    public FilteredArrayAdapter(Context context, int resource, List<T> objects) {
        this(context, resource, 0, objects);
    }

    public FilteredArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, new ArrayList<>(objects));
        originalObjects = new ArrayList<>(objects);
    }

    /** Filtering starts again from these objects. */
    public void setFilterSource(List<T> objects) {
        synchronized (originalObjects) {
            originalObjects.clear();
            originalObjects.addAll(objects);
        }
    }

    /** Whether the object stays in the list for the typed text. */
    public abstract boolean keepObject(T object, String constraint);

    /** Takes the filtered objects (a List of T, or null). */
    @SuppressWarnings("unchecked")
    public void setFilteredObjects(Object newObjects) {
        clear();
        if (newObjects != null) {
            addAll((List<T>) newObjects);
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    List<T> source;
                    synchronized (originalObjects) {
                        source = new ArrayList<>(originalObjects);
                    }
                    List<T> kept = new ArrayList<>();
                    if (constraint != null && constraint.length() > 0) {
                        String text = constraint.toString();
                        for (T object : source) {
                            if (keepObject(object, text)) {
                                kept.add(object);
                            }
                        }
                    } else {
                        kept.addAll(source);
                    }
                    results.values = kept;
                    results.count = kept.size();
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    setFilteredObjects(results.values);
                }
            };
        }
        return filter;
    }
}
