/*
 * Callbacks the activity implements: list several drug choices, or bind one fetched drug.
 */
package com.priridex.fabric.module.order.medicineinfo;

import java.util.ArrayList;

public interface MedicineInfoContract {
    void onMultiDrugClicked(ArrayList<MedicineInfoDrugViewModel> medicineListInfoDrugViewModel);
    void onSingleMedicineInfoFetched();
}
