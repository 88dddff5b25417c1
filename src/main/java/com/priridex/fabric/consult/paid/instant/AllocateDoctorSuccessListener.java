/*
 * Turns a successful allocation response into a Chat holding the private thread id, status and
 * transaction id, and hands it to InstantActivity.openChatDetail, which clears the stored waiting
 * state and navigates on; a null response is ignored.
 */
package com.priridex.fabric.consult.paid.instant;

import com.android.volley.plus.Response;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.model.ConsultPaymentResponse;

public final class AllocateDoctorSuccessListener
  implements Response.Listener<ConsultPaymentResponse>
{
  public final InstantActivity activity;

  public AllocateDoctorSuccessListener(InstantActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onResponse(ConsultPaymentResponse consultPaymentResponse)
  {
    if (consultPaymentResponse != null) {
      Chat chat = new Chat();
      chat.id = String.valueOf(consultPaymentResponse.privateThreadID);
      chat.status = consultPaymentResponse.status;
      chat.transactionId = consultPaymentResponse.transactionId;
      activity.openChatDetail(chat);
    }
  }

}
