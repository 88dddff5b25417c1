/*
 * Runs delayed background jobs that ask either the abandoned-cart or the abandoned-search manager
 * to act, but only for a signed-in user. The companion helpers enqueue this worker under one of
 * two tags with a delay in seconds, or cancel by that tag. When the worker runs, doWork reads its
 * own tags to decide which job fired. The tag is the only link between a request and its branch,
 * so enqueue and cancel calls must use the same constants.
 */
package com.priridex.fabric.module.order.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Operation
import androidx.work.WorkerParameters
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.WorkManagerUtils
import com.priridex.fabric.module.order.misc.AbandonedCartManager
import com.priridex.fabric.module.order.misc.AbandonedSearchManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class OrderWorker @AssistedInject constructor(
  @Assisted context: Context,
  @Assisted workerParams: WorkerParameters,
  val preferenceUtils: PreferenceUtils,
  val abandonedSearchManager: AbandonedSearchManager,
  val abandonedCartManager: AbandonedCartManager,
) : CoroutineWorker(context, workerParams) {

  val context: Context = context

  /**
   * Returns failure only when the worker has no tags. A user who is not logged in, or a tag
   * matching neither job, ends in success with no action, so WorkManager does not retry.
   */
  override suspend fun doWork(): Result {
    val tags = this.tags
    if (tags.isEmpty()) {
      return Result.failure()
    }
    // The tag matching a known job tells which job was enqueued
    val enqueuedWorkTag = tags.firstOrNull {
      it == TAG_ABANDONED_CART_NOTIFICATION || it == TAG_ABANDONED_SEARCH_NOTIFICATION
    } ?: tags.toTypedArray()[0]
    if (enqueuedWorkTag == null) {
      return Result.failure()
    }
    val prefs = PreferenceUtils(context.applicationContext)
    // The "logged_in" boolean preference decides whether any manager is called at all.
    val hasAuthToken = prefs.getBooleanPreference("logged_in")
    if (hasAuthToken.not()) return Result.success()

    if (enqueuedWorkTag == TAG_ABANDONED_CART_NOTIFICATION) {
      // Each manager call is switched to the IO dispatcher.
      withContext(Dispatchers.IO) {
        abandonedCartManager.requestAbandonedCartNotification()
      }
    } else if (enqueuedWorkTag == TAG_ABANDONED_SEARCH_NOTIFICATION) {
      withContext(Dispatchers.IO) {
        abandonedSearchManager.informAbandonSearch()
      }
    }
    return Result.success()
  }

  companion object {
    /**
     * Requests already enqueued keep their old tag if one of these values changes, so they would
     * later match no branch and do nothing.
     */
    private val TAG_ABANDONED_CART_NOTIFICATION = "ABANDONED_CART_NOTIFICATION_TAG"
    private val TAG_ABANDONED_SEARCH_NOTIFICATION = "ABANDONED_SEARCH_NOTIFICATION_TAG"

    @JvmStatic
    fun enqueueAbandonedCartNotification(context: Context, delaySec: Int) =
      WorkManagerUtils.enqueueWork(
        context,
        OrderWorker::class.java,
        TAG_ABANDONED_CART_NOTIFICATION,
        delaySec
      )


    /**
     * Cancelling works by tag, so it targets the requests enqueued under the cart tag above.
     */
    @JvmStatic
    fun cancelAbandonedCartNotification(context: Context): Operation =
      WorkManagerUtils.cancelWorkByTag(context, TAG_ABANDONED_CART_NOTIFICATION)


    @JvmStatic
    fun enqueueAbandonedSearchInitiation(context: Context, delaySec: Int) =
      WorkManagerUtils.enqueueWork(
        context,
        OrderWorker::class.java,
        TAG_ABANDONED_SEARCH_NOTIFICATION,
        delaySec
      )

    @JvmStatic
    fun cancelAbandonedSearchInitiation(context: Context): Operation =
      WorkManagerUtils.cancelWorkByTag(context, TAG_ABANDONED_SEARCH_NOTIFICATION)
  }
}
