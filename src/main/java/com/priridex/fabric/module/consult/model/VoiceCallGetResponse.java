/*
 * Gson model for a voice call status reply: under the voice_calls key, it holds how many calls
 * remain, the maximum allowed, and whether a blackout period is in effect.
 */
package com.priridex.fabric.module.consult.model;

import com.google.gson.annotations.SerializedName;

public class VoiceCallGetResponse {
    public VoiceCallGetResponse() {
    }

    @SerializedName("voice_calls")
    public VoiceCalls voiceCalls;

    public class VoiceCalls{
        public VoiceCalls(){}
        @SerializedName("remaining")
        public int remaining;
        @SerializedName("is_blackout_period")
        public boolean isBlackoutPeriod;
        @SerializedName("max_allowed")
        public int maxAllowed;
    }
}
