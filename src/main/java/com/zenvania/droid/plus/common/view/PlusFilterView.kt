/*
 * Binds a filter layout that shows or hides itself according to Plus subscription state through
 * PlusViewContract callbacks. The binding is inflated into the view itself at construction, so it
 * is ready before any callback runs.
 */
package com.zenvania.droid.plus.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvania.droid.plus.common.databinding.ViewPlusFilterBinding

class PlusFilterView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr), PlusViewContract {

  val binding: ViewPlusFilterBinding

  init {
    val layoutInflater = LayoutInflater.from(context)
    binding = ViewPlusFilterBinding.inflate(layoutInflater, this, true)
  }

  override fun plusDisabled() {
    // Hides only the inner layout and keeps this view's own visibility, unlike
    // plusDisabledAtCaller.
    binding.layoutPlusFilter.visibility = View.GONE
  }

  override fun plusDisabledAtCaller() {
    this@PlusFilterView.visibility = View.GONE
  }

  override fun showMarketing() {
    binding.layoutPlusFilter.visibility = View.VISIBLE
  }

  /**
   * The message is ignored. Subscribed users see the filter without the buttonPlus action.
   */
  override fun showSubscribed(subscribedMessage: String) {
    binding.apply {
      layoutPlusFilter.visibility = View.VISIBLE
      buttonPlus.visibility = View.GONE
    }
  }

  /**
   * The cashback arguments are ignored, so this renders the same as a plain subscribed state.
   */
  override fun showSubscribedCashBack(cashBackAmount: Int, doctorFee: Int?, remainingAppointments: String) {
    showSubscribed("")
  }
}
