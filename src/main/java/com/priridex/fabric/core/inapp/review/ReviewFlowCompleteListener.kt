/*
 * Passes true to the caller when the review flow task completes, whether or not it succeeded.
 */
package com.priridex.fabric.core.inapp.review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ReviewFlowCompleteListener(private val callback: (Boolean) -> Unit) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        callback.invoke(true)
    }

}
