/*
 * Shows a loading or error row for a list, driven by a UiState. While LOADING it shows a progress
 * bar and label. When the state reports an error, it shows a retry button and a message. create
 * inflates the binding and builds the holder, and bindTo is called for each new state. A retry
 * click runs the callback given at construction.
 */
package com.priridex.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.utils.UiState
import com.priridex.home.R
import com.priridex.home.databinding.HomeItemErrorBinding
import com.priridex.home.utils.HomeEventTracker

class HomeItemErrorViewHolder(private val viewDataBinding: HomeItemErrorBinding,
                              private val retryCallback: () -> Unit,
                              private val eventTracker: HomeEventTracker?
) : RecyclerView.ViewHolder(viewDataBinding.root) {

  init {
    viewDataBinding.buttonRetry.setOnClickListener {
      retryCallback()
    }
    // The progress bar keeps its layout visibility until the first bindTo, while the label and
    // retry button start hidden.
    viewDataBinding.textViewProgress.visibility = View.GONE
    viewDataBinding.buttonRetry.visibility = View.GONE
  }

  fun bindTo(uiState: UiState?) {
    viewDataBinding.progressBar.visibility = toVisibility(uiState == UiState.LOADING)
    viewDataBinding.textViewProgress.visibility = toVisibility(uiState == UiState.LOADING)
    // hasError() alone decides the retry button and message, so any state reporting an error shows
    // them, and null hides them.
    viewDataBinding.buttonRetry.visibility = toVisibility(uiState?.hasError() == true)
    viewDataBinding.textViewError.visibility = toVisibility(uiState?.hasError() == true)
    // Only ERROR_CONNECTION gets the no-internet text. Every other state, including LOADING and
    // null, gets the generic text, which stays hidden unless hasError() is true.
    viewDataBinding.textViewError.text = when(uiState){
      UiState.ERROR_CONNECTION -> viewDataBinding.root.resources.getString(R.string.message_error_no_internet)
      else -> viewDataBinding.root.resources.getString(R.string.message_error)
    }
  }

  companion object {
    fun create(parent: ViewGroup, @LayoutRes layoutId: Int,
               retryCallback: () -> Unit,
               eventTracker: HomeEventTracker?): HomeItemErrorViewHolder {
      val view: HomeItemErrorBinding = DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), layoutId, parent, false
      )
      return HomeItemErrorViewHolder(view, retryCallback, eventTracker)
    }

    fun toVisibility(constraint: Boolean): Int = if (constraint) View.VISIBLE else View.GONE
  }
}
