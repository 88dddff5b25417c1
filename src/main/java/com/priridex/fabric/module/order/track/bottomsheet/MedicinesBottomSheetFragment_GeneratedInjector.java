/*
 * Hilt entry point installed in the fragment component; the base class casts its component to this
 * interface and calls the one method to inject the fragment.
 */
package com.priridex.fabric.module.order.track.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MedicinesBottomSheetFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MedicinesBottomSheetFragment_GeneratedInjector {
    void injectMedicinesBottomSheetFragment(MedicinesBottomSheetFragment medicinesBottomSheetFragment);
}
