/*
 * Single callback that opens the information screen for a medicine by name.
 */
package com.priridex.fabric.module.order.newhome;

import androidx.annotation.NonNull;

public interface MedicineInfoNavigator {
    void openMedicineInfo(@NonNull String name);
}
