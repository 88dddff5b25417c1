/*
 * List item model bound to item_drug_modifications. It holds a header string, the rows for each
 * modification, and a provider that creates rows.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Provider;

public class DrugModificationsItemViewModel extends BaseItemViewModel {
    /**
     * Set by field injection after construction, so it is null while the constructor runs.
     */
    @Inject
    public Provider<DrugModificationViewModel> drugModificationViewModelProvider;

    public String drugModificationsHeader;
    /**
     * This is a plain ArrayList, so adding or removing rows does not notify the bound view by
     * itself.
     */
    public ArrayList<DrugModificationViewModel> drugModificationViewModels = new ArrayList<>();

    @Inject
    public DrugModificationsItemViewModel() {
        super(R.layout.item_drug_modifications, BR.drugModificationsViewModel);
    }
}
