package com.priridex.fabric.gallery;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.priridex.fabric.misc.UniqueLinkedList;

/**
 * Implementation of {@link PagerAdapter} that represents each page as a
 * {@link Fragment}. Destroyed pages are detached from the fragment manager
 * rather than removed.
 * <p>
 * <p>When using this adapter the host ViewPager must have a
 * valid ID set.</p>
 */
public abstract class BaseFragmentPagerAdapter<T> extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public FragmentTransaction currentTransaction = null;
    public Fragment currentPrimaryItem = null;
    public UniqueLinkedList<T> items;

    @SuppressWarnings("WeakerAccess")
    public BaseFragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
        items = new UniqueLinkedList<T>();
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract Fragment getItem(int position);

    @Override
    public final void startUpdate(View container) {
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // One transaction collects every add and detach made during an update pass. finishUpdate
        // commits it and clears it.
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            // A page the adapter reports as gone (POSITION_NONE) may hold another item now, so its
            // old fragment is removed and a fresh one is added below.
            if (getItemPosition(fragment) != POSITION_NONE) {
                currentTransaction.attach(fragment);
                return fragment;
            }
            currentTransaction.remove(fragment);
        }
        fragment = getItem(position);
        // When getItem gives null, nothing is added and null becomes the page object.
        if (fragment == null)
            return null;
        // The tag is "android:switcher:<container id>:<position>". For example, container 7 at
        // position 2 gives "android:switcher:7:2", so the container id must be valid.
        currentTransaction.add(container.getId(), fragment, tag);

        return fragment;
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        Fragment f = (Fragment) object;
        if (f.getTag() == null) {
            container.getId();
        }
        // The fragment is detached rather than removed, so the fragment manager still holds it.
        currentTransaction.detach(f);
    }

    @Override
    public final void setPrimaryItem(View container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Only the new primary page shows its options menu, and the previous primary page hides
        // its menu.
        if (fragment != currentPrimaryItem) {
            if (null != currentPrimaryItem) {
                currentPrimaryItem.setMenuVisibility(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void finishUpdate(View container) {
        if (currentTransaction != null) {
            // The commit is allowed even after state is saved, and any change made then is lost on
            // restore.
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
            // Running the commit right away means page fragments have views before the pager calls
            // isViewFromObject.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // This matches when the view is the fragment's root view or any view inside it. A fragment
        // with no view yet never matches.
        View root = ((Fragment) object).getView();
        // Walk up the view hierarchy looking for the fragment's root view
        for (Object v = view; v instanceof View; v = ((View) v).getParent())
            if (v == root)
                return true;
        return false;
    }

    @Override
    public final Parcelable saveState() {
        // Pager state is never saved, and restoreState ignores what it is given.
        return null;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }
}
