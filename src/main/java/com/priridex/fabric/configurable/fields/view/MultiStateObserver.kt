/*
 * Routes LiveData updates to one of three owners by kind: 0 maps a UiState onto
 * DynamicOptionsActivity's progress and error views, 1 returns a retail UHID through the web view
 * handler's activity, and any other kind shows the Paytm add-money amount. Each branch casts
 * owner, so owner and kind must match.
 */
package com.priridex.fabric.configurable.fields.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.controller.ui.webview.CareWebViewHandler
import com.priridex.fabric.core.utils.UiState
import com.priridex.payments.paytm.view.PaytmOptionViewHolder

/** Observer shared by several screens; [kind] selects which handler runs for [owner]. */
class MultiStateObserver(val owner: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (this.kind) {
            0 -> {
                val activity = this.owner as DynamicOptionsActivity
                val state = it as UiState?
                when (state) {
                    UiState.NO_INTERNET -> {
                        activity.binding.progressDynamicOptions.visibility = View.GONE
                        activity.binding.groupErrorState.visibility = View.VISIBLE
                        activity.binding.imageView.setImageDrawable(
                            VectorDrawableCompat.create(activity.resources, R.drawable.ic_no_internet, null)
                        )
                        activity.binding.textViewErrorMessage.text = activity.getString(R.string.check_internet)
                    }
                    UiState.ERROR -> {
                        activity.binding.progressDynamicOptions.visibility = View.GONE
                        activity.binding.groupErrorState.visibility = View.VISIBLE
                        activity.binding.imageView.setImageDrawable(
                            VectorDrawableCompat.create(activity.resources, R.drawable.ic_error_500, null)
                        )
                        activity.binding.textViewErrorMessage.text = activity.getString(R.string.something_went_wrong)
                    }
                    UiState.LOADING -> {
                        activity.binding.groupErrorState.visibility = View.GONE
                        activity.binding.progressDynamicOptions.visibility = View.VISIBLE
                    }
                    else -> {
                        activity.binding.progressDynamicOptions.visibility = View.GONE
                        activity.binding.groupErrorState.visibility = View.GONE
                    }
                }
            }
            1 -> {
                val handler = this.owner as CareWebViewHandler
                val uhid = it as String?
                if (!uhid.isNullOrBlank()) {
                    handler.activity.setResult(Activity.RESULT_OK, Intent().putExtra("uhid", uhid))
                    handler.activity.finish()
                }
            }
            else -> {
                val holder = this.owner as PaytmOptionViewHolder
                val doubleValue = it as Double
                val binding = holder.binding
                // The double fills the amount placeholder of paytm_add_money, taken from the
                // payments module's resources rather than this module's R.
                binding.addMoney.text = binding.root.context
                    .getString(com.priridex.payments.R.string.paytm_add_money, doubleValue)
            }
        }
    }
}
