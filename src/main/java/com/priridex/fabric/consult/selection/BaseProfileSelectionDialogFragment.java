/*
 * Abstract dialog fragment base that keeps the selected profile user infos in a public map keyed
 * by Long, using a HashMap subclass.
 */
package com.priridex.fabric.consult.selection;

import androidx.fragment.app.DialogFragment;

import com.priridex.fabric.module.consult.model.ConsultProfile;

import java.util.HashMap;

public abstract class BaseProfileSelectionDialogFragment extends DialogFragment {

    public SelectionHashMap<Long, ConsultProfile.UserInfo> selectedProfiles;

    /**
     * put and remove only forward to HashMap, so the map behaves exactly like a plain HashMap.
     */
    public static class SelectionHashMap<K,V> extends HashMap<K,V> {

        public SelectionHashMap(HashMap<K,V> map) {
           super(map);
        }

        public SelectionHashMap(int size) {
            super(size);
        }

        @Override
        public V put(K key, V value) {
            return super.put(key, value);
        }

        @Override
        public V remove(Object key) {
            return super.remove(key);
        }

    }

}
