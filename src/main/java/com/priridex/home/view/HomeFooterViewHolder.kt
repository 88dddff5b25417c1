/*
 * Shows a list footer driven by a network state: a progress bar and label while the load is
 * RUNNING, and a retry button after it FAILED. The companion's create inflates the binding and
 * builds the holder. bindTo is then called for each new state, and a retry click runs the callback
 * given at construction.
 */
package com.priridex.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.Status
import com.priridex.home.databinding.HomeFooterBinding

class HomeFooterViewHolder(private val viewDataBinding: HomeFooterBinding,
                           val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(viewDataBinding.root) {

  init {
    viewDataBinding.buttonRetry.setOnClickListener { retryCallback() }
    // Until the first bindTo, the progress bar keeps its layout visibility, while the label and
    // retry button start hidden.
    viewDataBinding.textViewProgress.visibility = View.GONE
    viewDataBinding.buttonRetry.visibility = View.GONE
  }

  fun bindTo(networkState: NetworkState?) {
    // A null state matches neither RUNNING nor FAILED, so all three views end up GONE.
    viewDataBinding.progressBar.visibility = toVisibility(networkState?.status == Status.RUNNING)
    viewDataBinding.textViewProgress.visibility = toVisibility(networkState?.status == Status.RUNNING)
    viewDataBinding.buttonRetry.visibility = toVisibility(networkState?.status == Status.FAILED)
  }

  companion object {
    fun create(parent: ViewGroup, @LayoutRes layoutId: Int, retryCallback: () -> Unit): HomeFooterViewHolder {
      val view: HomeFooterBinding = DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), layoutId, parent, false
      )
      return HomeFooterViewHolder(view, retryCallback)
    }

    fun toVisibility(constraint: Boolean): Int = if (constraint) View.VISIBLE else View.GONE
  }
}
