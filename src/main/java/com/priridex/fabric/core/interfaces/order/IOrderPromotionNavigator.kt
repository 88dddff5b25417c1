package com.priridex.fabric.core.interfaces.order

import android.os.Bundle
import androidx.fragment.app.FragmentManager

/**
 * Lets screens outside the order module show or close the order promotion dialog.
 */
interface IOrderPromotionNavigator {
    fun show(manager: FragmentManager, bundle: Bundle?, event: String?)

    fun dismiss(manager: FragmentManager)
}
