/*
 * Wraps the dialog_prime_splash layout, whose root is a ScrollView, and holds typed references to
 * its button, four text views and three image views. Callers get an instance either from inflate,
 * which builds the layout and hands its root to bind, or from bind on a view that is already
 * inflated. bind looks up every child by id in a fixed order and stops at the first one that is
 * absent, so a returned binding always has all eight fields set.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class DialogPrimeSplashBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button okayGotItPrime;

  @NonNull
  public final TextView primeBenefitsMessage;

  @NonNull
  public final TextView primeBenefitsNote;

  @NonNull
  public final TextView primeBenefitsTitle;

  @NonNull
  public final ImageView primeCrossIv;

  @NonNull
  public final ImageView primeSplashIv;

  @NonNull
  public final TextView primeTerms;

  @NonNull
  public final ImageView primeWithTickIv;

  /**
   * Only stores the given views. Lookup and validation happen in bind, so calling this directly
   * skips the missing-view check.
   */
  public DialogPrimeSplashBinding(@NonNull ScrollView rootView, @NonNull Button okayGotItPrime,
      @NonNull TextView primeBenefitsMessage, @NonNull TextView primeBenefitsNote,
      @NonNull TextView primeBenefitsTitle, @NonNull ImageView primeCrossIv,
      @NonNull ImageView primeSplashIv, @NonNull TextView primeTerms,
      @NonNull ImageView primeWithTickIv) {
    this.rootView = rootView;
    this.okayGotItPrime = okayGotItPrime;
    this.primeBenefitsMessage = primeBenefitsMessage;
    this.primeBenefitsNote = primeBenefitsNote;
    this.primeBenefitsTitle = primeBenefitsTitle;
    this.primeCrossIv = primeCrossIv;
    this.primeSplashIv = primeSplashIv;
    this.primeTerms = primeTerms;
    this.primeWithTickIv = primeWithTickIv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrimeSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrimeSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // while still using parent for layout params. Attaching is then done by hand, so bind always
    // receives the ScrollView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_prime_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrimeSplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found. For example, if prime_benefits_note is absent the search
    // stops there and the later views are never looked up.
    missingId: {
      id = R.id.okay_got_it_prime;
      Button okayGotItPrime = ViewBindings.findChildViewById(rootView, id);
      if (okayGotItPrime == null) {
        break missingId;
      }

      id = R.id.prime_benefits_message;
      TextView primeBenefitsMessage = ViewBindings.findChildViewById(rootView, id);
      if (primeBenefitsMessage == null) {
        break missingId;
      }

      id = R.id.prime_benefits_note;
      TextView primeBenefitsNote = ViewBindings.findChildViewById(rootView, id);
      if (primeBenefitsNote == null) {
        break missingId;
      }

      id = R.id.prime_benefits_title;
      TextView primeBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.prime_cross_iv;
      ImageView primeCrossIv = ViewBindings.findChildViewById(rootView, id);
      if (primeCrossIv == null) {
        break missingId;
      }

      id = R.id.prime_splash_iv;
      ImageView primeSplashIv = ViewBindings.findChildViewById(rootView, id);
      if (primeSplashIv == null) {
        break missingId;
      }

      id = R.id.prime_terms;
      TextView primeTerms = ViewBindings.findChildViewById(rootView, id);
      if (primeTerms == null) {
        break missingId;
      }

      id = R.id.prime_with_tick_iv;
      ImageView primeWithTickIv = ViewBindings.findChildViewById(rootView, id);
      if (primeWithTickIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new DialogPrimeSplashBinding((ScrollView) rootView, okayGotItPrime,
          primeBenefitsMessage, primeBenefitsNote, primeBenefitsTitle, primeCrossIv, primeSplashIv,
          primeTerms, primeWithTickIv);
    }
    // This is only reached through a break. getResourceName turns the id into a package:id/name
    // string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
