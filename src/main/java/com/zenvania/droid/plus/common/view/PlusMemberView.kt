/*
 * Binds a member selector layout to Plus subscription state through PlusViewContract callbacks.
 * The selector is visible only for subscribed states, and both disabled and marketing states hide
 * it.
 */
package com.zenvania.droid.plus.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvania.droid.plus.common.databinding.ViewPlusMemberSelectorBinding

class PlusMemberView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr), PlusViewContract {

  private val binding: ViewPlusMemberSelectorBinding

  init {
    val layoutInflater = LayoutInflater.from(context)
    binding = ViewPlusMemberSelectorBinding.inflate(layoutInflater, this, true)
  }

  override fun plusDisabled() {
    // Hides only the inner selector, while plusDisabledAtCaller hides this whole view.
    binding.layoutPlusMemberSelector.visibility = View.GONE
  }

  override fun plusDisabledAtCaller() {
    this@PlusMemberView.visibility = View.GONE
  }

  override fun showMarketing() {
    // Marketing hides the selector too, since selecting a member only applies once subscribed.
    binding.layoutPlusMemberSelector.visibility = View.GONE
  }

  /**
   * The message is not displayed. The call only reveals the selector.
   */
  override fun showSubscribed(subscribedMessage: String) {
    binding.apply {
      layoutPlusMemberSelector.visibility = View.VISIBLE
    }
  }

  /**
   * The arguments are ignored, so this shows the selector just as showSubscribed does.
   */
  override fun showSubscribedCashBack(cashBackAmount: Int, doctorFee: Int?, remainingAppointments: String) {
    showSubscribed("")
  }
}
