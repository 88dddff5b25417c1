/*
 * A tagged fragment added without a view keeps values across activity recreation. Callers run
 * didBegin first, which finds or creates the fragment and caches it; put, get and hasKey then
 * forward to that fragment's map.
 */
package com.priridex.fabric.module.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * Keeps objects across configuration changes in a retained, UI-less fragment
 * that is looked up by a unique tag. {@link #didBegin()} adds the fragment and
 * returns false when it did not exist yet, and returns true when it was found.
 */
public final class StateKeeper {

    /**
     * Weak reference, so a keeper outliving its screen does not keep the FragmentManager alive.
     */
    public final WeakReference<FragmentManager> fragmentManagerRef;
    public final String key;
    public StateKeeperFragment fragment;

    public StateKeeper(@NonNull FragmentManager fragmentManager, @NonNull final String uniqueKeyToUse) {
        fragmentManagerRef = new WeakReference<>(fragmentManager);
        key = uniqueKeyToUse;
    }

    public final boolean didBegin() {
        final FragmentManager fragmentManager = fragmentManagerRef.get();
        // When the manager has been collected, no fragment is cached, and put, get or hasKey would
        // then have no fragment to use.
        if (fragmentManager == null) return false;
        StateKeeperFragment stateKeeperFragment = (StateKeeperFragment) fragmentManager.findFragmentByTag(key);
        if (stateKeeperFragment == null) {
            stateKeeperFragment = new StateKeeperFragment();
            fragmentManager.beginTransaction().add(stateKeeperFragment, key).commit();
            //force sync
            fragmentManager.executePendingTransactions();
            fragment = stateKeeperFragment;
            return false;
        }
        fragment = stateKeeperFragment;
        return true;
    }

    /**
     * Requires a prior didBegin call that found or created the fragment.
     */
    public final void put(final String key, final Object value) {
        fragment.put(key, value);
    }

    public final <T> T get(String key) {
        return fragment.get(key);
    }

    public final boolean hasKey(String key) {
        return fragment.hasKey(key);
    }

    /**
     * Retained fragment whose map keeps its entries for as long as the fragment instance survives.
     */
    public static class StateKeeperFragment extends Fragment {

        public final ArrayMap<String, Object> map = new ArrayMap<>();

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps the same fragment, and so its map, across configuration
            // changes.
            setRetainInstance(true);
        }

        public final void put(final String key, final Object value) {
            map.put(key, value);
        }

        public final <T> T get(String key) {
            // Returns null both for a missing key and for a stored null; hasKey tells them apart.
            // The cast is unchecked, so a wrong T fails only where the result is used.
            return (T) map.getOrDefault(key, null);
        }


        public final boolean hasKey(String key) {
            return map.containsKey(key);
        }
    }
}
