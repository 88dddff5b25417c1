/*
 * Vertical list layout for the cart that, after each layout pass, slides the visible rows in from
 * the left with staggered starts. It shares two fields with DrugCartActivity. The running
 * AnimatorSet is cancelled and replaced on every pass, and pendingFlag is raised by that set's end
 * listener so later passes skip the animation.
 */
package com.priridex.fabric.module.order.cart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.order.R;
import com.priridex.order.databinding.ActivityDrugCartBinding;

import java.util.ArrayList;

public final class CartLayoutManager extends LinearLayoutManager {

    public final ActivityDrugCartBinding binding;

    public final DrugCartActivity activity;

    public CartLayoutManager(DrugCartActivity drugCartActivity, Context context, ActivityDrugCartBinding drugCartBinding) {
        // Orientation 1 is LinearLayoutManager.VERTICAL, and reverseLayout is false.
        super(context, 1, false);
        this.activity = drugCartActivity;
        this.binding = drugCartBinding;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Once an animation set has ended the flag stays true, so rows animate only until the
        // first set finishes.
        if (activity.pendingFlag) {
            return;
        }
        ActivityDrugCartBinding activityDrugCartBinding = binding;
        // Skip the slide-in while only the placeholder card is shown
        if (activityDrugCartBinding.cartRecyclerView.getAdapter().getItemCount() > 0 && activityDrugCartBinding.cartRecyclerView.getAdapter().getItemViewType(0) == R.layout.item_drug_card_place_holder) {
            return;
        }
        AnimatorSet animatorSet = activity.animatorSet;
        // Cancelling first keeps two sets from moving the same views at once.
        if (animatorSet != null && animatorSet.isRunning()) {
            activity.animatorSet.cancel();
        }
        activity.animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        long startDelay = 0;
        for (int i = 0; i < activityDrugCartBinding.cartRecyclerView.getChildCount(); i++) {
            View child = activityDrugCartBinding.cartRecyclerView.getChildAt(i);
            // Moving the view off to the left before its delayed animator starts stops it from
            // showing in its final place during the delay.
            child.setTranslationX(-child.getWidth());
            ObjectAnimator slideIn = ObjectAnimator.ofFloat(child, "translationX", -child.getWidth(), 0.0f).setDuration(800L);
            // Delays grow by 100 ms per row. With three rows they start at 0, 100 and 200 ms, and
            // since each lasts 800 ms the last one finishes at 1000 ms.
            slideIn.setStartDelay(startDelay);
            animators.add(slideIn);
            startDelay += 100;
        }
        activity.animatorSet.playTogether(animators);
        activity.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                activity.pendingFlag = true;
            }
        });
        activity.animatorSet.start();
    }
}
