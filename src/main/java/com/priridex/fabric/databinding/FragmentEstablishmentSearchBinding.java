/*
 * Declares the view fields of the establishment search layout and the static ways to get a binding
 * for it, leaving value binding to the concrete subclass. The overloads without a component fill
 * in the default component from DataBindingUtil and then defer to ViewDataBinding.inflateInternal
 * with the fragment_establishment_search layout, so every inflate path yields this type. bind
 * wraps a view that was already inflated instead of inflating again.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.search.ui.SearchFiltersView;

public abstract class FragmentEstablishmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final SearchFiltersView externalFiltersList;

    /**
     * Three fields hold bindings of included layouts rather than plain views; each type follows
     * its include's layout.
     */
    @NonNull
    public final LayoutEstErrorBinding layoutErrorEstSearch;

    @NonNull
    public final ItemSearchBarFindBookBinding layoutSearchBarEstSearch;

    @NonNull
    public final ToolbarSearchResultBinding layoutToolbarEstablishmentSearch;

    @NonNull
    public final MaterialProgressBar progressBarEstablishmentSearch;

    @NonNull
    public final RecyclerView recyclerViewEstablishmentSearch;

    public FragmentEstablishmentSearchBinding(Object _bindingComponent, View _root,
            SearchFiltersView externalFiltersList, LayoutEstErrorBinding layoutErrorEstSearch,
            ItemSearchBarFindBookBinding layoutSearchBarEstSearch,
            ToolbarSearchResultBinding layoutToolbarEstablishmentSearch,
            MaterialProgressBar progressBarEstablishmentSearch, RecyclerView recyclerViewEstablishmentSearch) {
        // The 3 sizes the table of locally observed fields; the subclass's onFieldChange uses ids
        // 0 to 2, one for each included binding.
        super(_bindingComponent, _root, 3);
        this.externalFiltersList = externalFiltersList;
        this.layoutErrorEstSearch = layoutErrorEstSearch;
        this.layoutSearchBarEstSearch = layoutSearchBarEstSearch;
        this.layoutToolbarEstablishmentSearch = layoutToolbarEstablishmentSearch;
        this.progressBarEstablishmentSearch = progressBarEstablishmentSearch;
        this.recyclerViewEstablishmentSearch = recyclerViewEstablishmentSearch;
    }

    @NonNull
    public static FragmentEstablishmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEstablishmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and no attach, so the root is created without parent layout params.
        return (FragmentEstablishmentSearchBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_establishment_search, null, false, component);
    }

    @NonNull
    public static FragmentEstablishmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEstablishmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentEstablishmentSearchBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_establishment_search, root, attachToRoot, component);
    }

    public static FragmentEstablishmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEstablishmentSearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library pick the binding class for this layout; the cast expects
        // the view to come from that layout.
        return (FragmentEstablishmentSearchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_establishment_search);
    }
}
