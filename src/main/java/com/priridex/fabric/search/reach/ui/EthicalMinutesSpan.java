package com.priridex.fabric.search.reach.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span for the "Ethical minutes" text in Reach cards; opens the ethical minutes document.
 */
public final class EthicalMinutesSpan extends ClickableSpan {

    /**
     * Supplies the context used to start the viewer. The span keeps this holder for as long as the
     * text that carries the span.
     */
    public final ReachAllPracticeLocationDoctorCardViewHolder holder;

    public EthicalMinutesSpan(ReachAllPracticeLocationDoctorCardViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onClick(View widget) {
        // ACTION_VIEW lets the system pick the app. startActivity throws ActivityNotFoundException
        // if no installed app can open the document.
        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://static.example/content/ethical-minutes.pdf")
        );
        holder.context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Shown as a link without underline
        ds.setUnderlineText(false);
    }
}
