/*
 * Groups the injected toolbar and error view models so that screens reach both through one
 * ViewModel; it adds no logic of its own.
 */
package com.zenvania.droid.plus.view

import androidx.lifecycle.ViewModel
import com.zenvania.droid.plus.common.view.PlusErrorViewModel
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel
import javax.inject.Inject

class PlusBaseViewModel @Inject constructor(
    val plusToolbar: PlusToolbarViewModel,
    val plusErrorViewModel: PlusErrorViewModel
) : ViewModel() {

}
