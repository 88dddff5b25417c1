/*
 * Both helpers open a transaction, run the caller's block on it and commit. inTransaction always
 * allows state loss; commitTransaction uses plain commit(), which throws once state is saved,
 * unless withStateLoss is true.
 */
package com.priridex.fabric.core.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Performs a FragmentTransaction on the FragmentManager.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        func()
        commitAllowingStateLoss()
    }
}

inline fun FragmentManager.commitTransaction(withStateLoss: Boolean = false, block: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        block()
        if (withStateLoss) commitAllowingStateLoss() else commit()
    }
}
