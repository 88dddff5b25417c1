/*
 * Base contract for recycler adapters whose contents move through Bundles: setData loads them,
 * refreshItem updates one entry, getData exports them and clearList empties them; the constructor
 * ignores its arguments.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLoaderAdapter<T>  extends RecyclerView.Adapter {

    public RecyclerLoaderAdapter(Context context, Bundle args) {

    }

    public abstract void clearList();

    public abstract Bundle getData();

    public abstract void refreshItem(Bundle args);

    public abstract void setData(Bundle args);

}
