/*
 * Click listener that closes the question gallery. It calls the fragment's trackUpdateCancelled,
 * then finishes the host activity with RESULT_OK and categoryPosition under "category_position".
 */
package com.priridex.fabric.phr.profile.questions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class QuestionGalleryDoneClickListener implements View.OnClickListener {
    public final QuestionGalleryFragment fragment;

    public QuestionGalleryDoneClickListener(QuestionGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QuestionGalleryFragment fragment = this.fragment;
        QuestionGalleryFragment.trackUpdateCancelled(fragment);
        Intent intent = new Intent();
        intent.putExtra("category_position", fragment.categoryPosition);
        // The result has to be set before finish for the calling activity to receive it.
        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.getActivity().finish();
    }
}
