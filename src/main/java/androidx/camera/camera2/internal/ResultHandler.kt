/*
 * Connects futures, player listeners and network responses to the object held as target, with kind
 * choosing the branch in methods that have more than one. For futures it stores the completer on
 * the target for later completion and returns a debug label. For responses, kind 0 turns a voice
 * call quota into a dialog or a message, and any other kind saves order credits and then adjusts
 * the credits card in a home list.
 */
package androidx.camera.camera2.internal

import android.os.Bundle
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.PlayerInfo
import com.android.volley.plus.Response
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.ChatDialogActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.module.consult.model.VoiceCallGetResponse
import com.priridex.fabric.module.order.misc.OrderUtils
import com.priridex.fabric.module.order.model.OrderCredits
import com.priridex.fabric.module.order.newhome.CreditsItemViewModel
import com.priridex.fabric.module.order.newhome.OrderHomePresenter

class ResultHandler(private val target: Any, private val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, ListenerSet.Event<Any?>, Response.Listener<Any?> {
  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
    when (kind) {
      0 -> {
        val r = target as q0.e_2
        r.a = completer
        "waitFor3AResult"
      }

      else -> {
        val r = target as YuvToJpegProcessor
        // Holding r.b's lock makes this write visible to code that later takes the same lock.
        synchronized(r.b) {
          r.i = completer
          "YuvToJpegProcessor-close"
        }
      }
    }

  /**
   * Ignores kind; the target must be a PlayerInfo.
   */
  override fun invoke(listener: Any?) {
    val r = target as PlayerInfo
    (listener as Player.Listener).onSeekBackIncrementChanged(r.A)
  }

  override fun onResponse(ro: Any?) {
    when (kind) {
      0 -> {
        val t = target as SendbirdMessageFragment
        // A null response or one without voice call data changes nothing; the blackout case is
        // checked apart from the quota.
        val oR = ro as VoiceCallGetResponse?
        if (oR?.voiceCalls != null && !oR.voiceCalls.isBlackoutPeriod) {
          val remainingCalls = oR.voiceCalls.remaining
          val maxCalls = oR.voiceCalls.maxAllowed
          // With e.g. 3 of 3 calls left the type 9 dialog opens and can be dismissed; with 1 of 3
          // the type 10 dialog opens and can't; with 0 or fewer the consumed message shows.
          if (remainingCalls == maxCalls) {
            val bundle = Bundle().apply {
              putString("doctor_account_id", t.getDoctorAccountId())
              putInt("bundle_feedback_dialog_type", 9)
              putString("chat_source", SendbirdMessageFragment.CHAT_SOURCE)
              putBoolean("dismissable", true)
              putParcelable("chat_object", t.getChatObject())
            }
            ChatDialogActivity.startActivityForResults(t.activity, bundle, 1)
          } else if (remainingCalls > 0) {
            val bundle = Bundle().apply {
              putString("doctor_account_id", t.getDoctorAccountId())
              putInt("bundle_feedback_dialog_type", 10)
              putString("chat_source", SendbirdMessageFragment.CHAT_SOURCE)
              putBoolean("dismissable", false)
              putParcelable("chat_object", t.getChatObject())
            }
            ChatDialogActivity.startActivityForResults(t.activity, bundle, 1)
          } else {
            val msg = t.getString(R.string.all_call_consumed)
            t.showMessage(msg)
          }
        } else if (oR?.voiceCalls?.isBlackoutPeriod == true) {
          val msg = t.getString(R.string.black_out_period_msg)
          t.showMessage(msg)
        }
      }

      else -> {
        val presenter = target as OrderHomePresenter
        // The credits go to saveOrderCredits as received, null included, before the list is
        // touched.
        val credits = ro as OrderCredits?
        OrderUtils.saveOrderCredits(presenter.preferenceUtils, credits)
        // The slot 3 placeholder is removed in every case before deciding what fills that slot.
        presenter.mHomeItemList.remove(presenter.cardPositionHelper.getPlaceholder(3))
        // With credits, a card goes in at slot 3's index; with none but a credits card already
        // listed, shiftSlots(3) runs; otherwise only the placeholder was removed.
        if (null != credits && credits.hasCredits()) {
          presenter.mHomeItemList.add(presenter.cardPositionHelper.getInsertIndex(3),
            CreditsItemViewModel(presenter.context, credits.totalCredits))
        } else if (presenter.containsItemOfClass(CreditsItemViewModel::class.java)) {
          presenter.cardPositionHelper.shiftSlots(3)
        }
      }
    }
  }
}
