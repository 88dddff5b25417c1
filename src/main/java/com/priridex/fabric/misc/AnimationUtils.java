package com.priridex.fabric.misc;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.priridex.fabric.R;

import java.util.ArrayList;

public class AnimationUtils {

  /**
   * Returns a fade-in animation lasting {@code duration} ms
   */
  public static Animation fadeInAndShowView(final int duration) {
    final Animation fadeInAnim = new AlphaAnimation(0, 1);
    fadeInAnim.setDuration(duration);
    // Fill-after keeps the view drawn fully opaque once the animation ends, instead of snapping
    // back.
    fadeInAnim.setFillAfter(true);
    fadeInAnim.setInterpolator(new AccelerateDecelerateInterpolator());
    return fadeInAnim;
  }

  /**
   * Fade the view to invisible {@param duration} time
   * after animation, the hide flag determine whether to stay at place or hide the view
   */
  public static void fadeOutAndHideView(final View view, final int duration, final boolean hideOnEnd) {
    final Animation fadeOutAnim = new AlphaAnimation(1, 0);
    fadeOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
    fadeOutAnim.setDuration(duration);
    fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(final Animation animation) {}

      @Override
      public void onAnimationEnd(final Animation animation) {
        if (hideOnEnd) {
          view.setVisibility(View.GONE);
        }
      }

      @Override
      public void onAnimationRepeat(final Animation animation) {}
    });
    // When hiding, fill-after is off because the view becomes GONE; otherwise the view stays in
    // place but is drawn fully transparent.
    fadeOutAnim.setFillAfter(!hideOnEnd);
    view.startAnimation(fadeOutAnim);
  }

  /**
   * Returns the appear animation for the cards
   * @param maxY +/- y value when the view is in translation
   * @param widthFactor position factor used to compute the start and end y deltas
   */
  public static AnimationSet getCardAppearAnimationSet(int maxY, int widthFactor, int duration, int offsetTime) {

    float fromYDelta = 0;
    float toYDelta = 0;
    float scale = 0.75f;

    // Example: maxY 10 and widthFactor 2 slides from 30 to 20; widthFactor 4 slides from 10 to 0;
    // zero or negative slides from -10 to 0.
    if (widthFactor > 0) {
      fromYDelta = (5 - widthFactor) * maxY;
      toYDelta = (4 - widthFactor) * maxY;
    } else {
      fromYDelta = -maxY;
    }
    final TranslateAnimation translateAnimation = new TranslateAnimation(
        Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
        Animation.ABSOLUTE, fromYDelta, Animation.ABSOLUTE, toYDelta);
    final AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
    // Grows from 75% to full size around the bottom-center of the view.
    final ScaleAnimation scaleAnimation = new ScaleAnimation(scale, 1f, scale, 1f,
        ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
        ScaleAnimation.RELATIVE_TO_SELF, 1);
    final AnimationSet animationSet = new AnimationSet(true);
    animationSet.addAnimation(translateAnimation);
    animationSet.addAnimation(alphaAnimation);
    animationSet.addAnimation(scaleAnimation);
    // The start offset lets callers stagger several cards that share one duration.
    animationSet.setStartOffset(offsetTime);
    animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
    animationSet.setDuration(duration);
    animationSet.setFillAfter(true);
    return animationSet;
  }

  /**
   * Method to get the translation in animation
   */
  public static Animation getSlideAnimFor(int duration, int startOffset) {
    // Starts one parent width to the right and slides to half a pixel from the laid-out x; y stays
    // put.
    final Animation translateAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 1f,
        TranslateAnimation.ABSOLUTE, 0.5f,
        TranslateAnimation.RELATIVE_TO_SELF, 0f,
        TranslateAnimation.RELATIVE_TO_SELF, 0f);
    if (startOffset > 0) {
      translateAnim.setStartOffset(startOffset);
    }
    translateAnim.setDuration(duration);
    translateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
    return translateAnim;
  }

  /**
   * Returns the animation set for hiding / showing alpha with a translation
   */
  public static AnimationSet getViewTranslateFadeAnim(boolean hide, final float centralContentHeight, long startOffset) {

    final Animation alphaAnim = new AlphaAnimation(hide ? 1 : 0, hide ? 0 : 1);

    // The moving value is always in absolute pixels: hiding rises from 0 to -centralContentHeight,
    // showing rises from +centralContentHeight to 0.
    final TranslateAnimation translateAnim = new TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
        hide ? TranslateAnimation.RELATIVE_TO_SELF : TranslateAnimation.ABSOLUTE,
        hide ? 0f : centralContentHeight,
        !hide ? TranslateAnimation.RELATIVE_TO_SELF : TranslateAnimation.ABSOLUTE,
        hide ? -centralContentHeight : 0);

    final AnimationSet animationSet = new AnimationSet(true);
    animationSet.addAnimation(alphaAnim);
    animationSet.addAnimation(translateAnim);
    if (startOffset > 0) {
      animationSet.setStartOffset(startOffset);
    }
    animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
    animationSet.setDuration(400);
    animationSet.setFillAfter(true);
    return animationSet;
  }

  /**
   * Initiate the Alpha and Translate Animation set to an array of views
   * @param views arraylist of views
   */
  public static void initAnimForViewArray(Context context, ArrayList<View> views, boolean hide){
    // Every view gets the same dimen_24 offset and no start offset, so they all animate together.
    float translateOffset = context.getResources().getDimensionPixelSize(R.dimen.dimen_24);

    // init animations per view
    for (View view: views) {
      view.startAnimation(getViewTranslateFadeAnim(hide, translateOffset, 0));
    }
  }
}
