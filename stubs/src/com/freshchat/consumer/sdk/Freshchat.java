// Stand-in for the Freshchat SDK, which Maven Central does not serve. There is no Freshchat
// service here: the screens cannot open and the request is logged.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;

public class Freshchat {

    private static final String TAG = "Freshchat";

    public static void showFAQs(Context context, FaqOptions faqOptions) {
        Log.w(TAG, "FAQs not available (no Freshchat SDK): " + faqOptions.getTags());
    }

    public static void showConversations(Context context, ConversationOptions conversationOptions) {
        Log.w(TAG, "Conversations not available (no Freshchat SDK)");
    }
}
