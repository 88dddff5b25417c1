/*
 * Handles a nudge-details response for one chat user. It marks the fragment's nudge check as done.
 * When the response asks for a nudge and has a non-null type, it stores the response on the
 * fragment, tracks a popup view, and either starts the selfie video screen or calls the fragment's
 * setupVideoCallNudge. It then sets the user's nudge type to 0 and writes that to the chat on an
 * IO thread, with results delivered on the main thread to a DatabaseErrorObserver.
 */
package com.priridex.fabric.consult.connect.message;

import androidx.lifecycle.Observer;

import com.priridex.droid.consult.view.chat.SelfieVideoCallActivity;
import com.priridex.fabric.core.utils.PermissionUtils;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.model.NudgeDetailsResponse;

public final class NudgeObserver implements Observer {
  public NudgeObserver(MessagesFragment messagesFragment, Chat.User user, Chat chat) {
    this.fragment = messagesFragment;
    this.user = user;
    this.chat = chat;
  }

  public final MessagesFragment fragment;

  public final Chat.User user;

  public final Chat chat;

  @Override
  public final void onChanged(Object object) {
    NudgeDetailsResponse response = (NudgeDetailsResponse) object;
    MessagesFragment fragment = this.fragment;
    // Set on every response, including those where no nudge is shown.
    fragment.nudgeChecked = true;
    // When showNudge is false or the type is null, nothing else runs and the user's nudge type is
    // not reset.
    if (response.getShowNudge() && response.getNudgeType() != null) {
      fragment.nudgeDetails = response;
      if (response.getNudgeType() != null) {
        ConsultPelManager.trackPopupViewed(fragment.getActivity(), response.getNudgeType(), null, null);
        // Types are matched exactly; any other type is still stored, tracked and reset for the
        // user, but nothing is shown.
        if (response.getNudgeType().equals("video_screen_nudge")) {
          // The selfie screen needs both camera and audio permissions; otherwise fall back to the bottom sheet
          if (PermissionUtils.hasPermissionCamera(fragment.getActivity())
              && PermissionUtils.hasPermissionAudio(fragment.getActivity())) {
            String recommendedNudgePatientName = response.getRecommendedNudgePatientName();
            String recommendedNudgeTitle = response.getRecommendedNudgeTitle();
            String recommendedNudgeCtaText = response.getRecommendedNudgeCtaText();
            SelfieVideoCallActivity.startSelfieActivityForResult(fragment.getActivity(),
                recommendedNudgePatientName, recommendedNudgeTitle, recommendedNudgeCtaText, 1867);
          } else {
            fragment.setupVideoCallNudge();
          }
        } else if (response.getNudgeType().equals("bottom_sheet_nudge")) {
          fragment.setupVideoCallNudge();
        }
      }
      Chat.User user = this.user;
      // The user's nudge type is set to 0 and saved under "users/<id>/nudgeType" of this chat.
      user.nudgeType = 0;
      java.util.Map<String, Object> update = new java.util.HashMap<>();
      // For a user with id abc, the map holds the path users/abc/nudgeType with the value 0.
      update.put("users/" + user.id + "/nudgeType", user.nudgeType);
      // The update is subscribed on the IO scheduler, and its result is delivered on the Android
      // main thread.
      fragment.chatService.updateChatFor(update, chat.id)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new DatabaseErrorObserver(fragment));
    }
  }
}
