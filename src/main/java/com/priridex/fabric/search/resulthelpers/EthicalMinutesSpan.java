/*
 * Makes a span of text clickable so that a tap opens a fixed PDF address through a VIEW intent
 * started from the card holder's context, and draws the span without an underline.
 */
package com.priridex.fabric.search.resulthelpers;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class EthicalMinutesSpan extends ClickableSpan {
    public final DoctorCardViewHolder holder;

    public EthicalMinutesSpan(DoctorCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View widget) {
        // The address opens in whichever app handles a VIEW intent for it; startActivity throws if
        // no app can handle it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.static-host.example/content/ethical-minutes.pdf"));
        holder.context.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The superclass sets the link colour and underline first, so this only removes the
        // underline and keeps the colour.
        ds.setUnderlineText(false);
    }
}
