package com.priridex.fabric.doctor.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostFeedBackFinishCallback implements Function1<Boolean, Unit> {

    //refers to the PostFeedBack activity
    public final PostFeedBackActivity activity;

    public final int resultCode;

    /**
     * @param activity   refers to the PostFeedBack activity
     *
     * @param resultCode result of the activity.
     */
    public PostFeedBackFinishCallback(final PostFeedBackActivity activity,
                                      int resultCode) {
        this.activity = activity;
        this.resultCode=resultCode;
    }


    /**
     * If the activity was started for a result, passes the result code back to the
     * calling activity; then finishes the activity.
     * @param aBoolean ignored
     * @return Unit
     */
    @Override
    public final Unit invoke(Boolean aBoolean) {
        final PostFeedBackActivity activity = this.activity;
        if (activity.getCallingActivity() != null) {

            activity.setResult(resultCode, null);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
