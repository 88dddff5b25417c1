/*
 * Observer singleton whose onChanged ignores every value it receives.
 */
package com.priridex.fabric.module.order.delivery

import androidx.lifecycle.Observer

object NoOpObserver : Observer<Any> {

    override fun onChanged(o: Any) {
        // do nothing
    }
}
