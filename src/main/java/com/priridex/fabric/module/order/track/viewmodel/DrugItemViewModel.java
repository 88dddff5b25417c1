package com.priridex.fabric.module.order.track.viewmodel;

import androidx.databinding.ObservableArrayList;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * List item model bound to item_track_drugs. It keeps an observable list of DrugViewModel rows and
 * a provider for creating new rows.
 */
public class DrugItemViewModel extends BaseItemViewModel {
    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    public Provider<DrugViewModel> drugViewModelProvider;

    public ObservableArrayList<DrugViewModel> drugViewModelArrayList = new ObservableArrayList<>();

    @Inject
    public DrugItemViewModel() {
        super(R.layout.item_track_drugs, BR.drugItemViewModel);
    }
}
