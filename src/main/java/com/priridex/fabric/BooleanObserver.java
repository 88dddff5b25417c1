package com.priridex.fabric;

import androidx.lifecycle.Observer;

/**
 * Does nothing with updates. While registered it still counts as an active observer of its
 * LiveData.
 */
public final class BooleanObserver implements Observer {
    @Override
    public final void onChanged(Object object) {
        // The observed value is intentionally ignored.
    }
}
