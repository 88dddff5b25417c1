/*
 * A clickable span that, when tapped, shows an alert dialog with the feedback blur message and a
 * dismiss button, taking the activity and strings from the fragment held by the given adapter. It
 * draws its text with no underline.
 */
package com.priridex.fabric.reviews;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.DialogUtils;

public final class FeedbackClickableSpan extends ClickableSpan {
    public final CommonReviewsFragment.ReviewsAdapter span;

    public FeedbackClickableSpan(CommonReviewsFragment.ReviewsAdapter span) {
        this.span = span;
    }

    @Override
    public final void onClick(View widget) {
        DialogUtils.showAlertDialog(span.fragment.getActivity(), null, span.fragment.getString(R.string.dismiss), null, span.fragment.getString(R.string.feedback_blur_text), null, true, null);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The background and the text get the same grey, so the spanned text shows as a solid grey
        // block.
        ds.bgColor = 0xFFCCCCCC;
        ds.setColor(0xFFCCCCCC);
        ds.setUnderlineText(false);
    }
}
