package androidx.recyclerview.widget;

import android.view.View;

/**
 * A ViewHolder that learns when RecyclerView binds it again or moves it to another position. It
 * sits in RecyclerView's package because the flag and position updates it watches are
 * package-private.
 */
public abstract class RebindReportingHolder extends RecyclerView.ViewHolder {

    public RebindReportingHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called after the holder was bound again or its position changed.
     */
    public abstract void onRebind();

    @Override
    void setFlags(int flags, int mask) {
        boolean wasBound = isBound();
        super.setFlags(flags, mask);
        reportIfRebound(wasBound);
    }

    @Override
    void addFlags(int flags) {
        boolean wasBound = isBound();
        super.addFlags(flags);
        reportIfRebound(wasBound);
    }

    @Override
    void offsetPosition(int offset, boolean applyToPreLayout) {
        super.offsetPosition(offset, applyToPreLayout);
        onRebind();
    }

    @Override
    void flagRemovedAndOffsetPosition(int newPosition, int offset, boolean applyToPreLayout) {
        super.flagRemovedAndOffsetPosition(newPosition, offset, applyToPreLayout);
        onRebind();
    }

    private void reportIfRebound(boolean wasBound) {
        if (!wasBound && isBound()) {
            onRebind();
        }
    }
}
