/*
 * Shows a bottom sheet listing quick message texts read from the quick_messages string set
 * preference. Tapping one dismisses the sheet and then passes the text to the listener set through
 * setMessageClickListener.
 */
package com.priridex.fabric.consult.connect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.login.BottomSheetItemAdapter;

import java.util.ArrayList;
import java.util.Set;

public class QuickMessagesDialogFragment extends BottomSheetDialogFragment {

    public static QuickMessagesDialogFragment newInstance() {
        return new QuickMessagesDialogFragment();
    }

    /**
     * Optional; when null, a tap only dismisses the sheet.
     */
    public MessageClickListener messageClickListener;

    public interface MessageClickListener {
        void onMessageClick(String message);
    }

    public final void setMessageClickListener(MessageClickListener messageClickListener) {
        this.messageClickListener = messageClickListener;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so the root's layout params from the XML are not applied; the
        // sheet dialog hosts the view.
        View contentView = getLayoutInflater().inflate(R.layout.layout_consult_bottomsheet, null);

        Set<String> quickMessagesList = new PreferenceUtils(getContext())
                .getStringSetPreference("quick_messages");

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The set is copied into a list for the adapter, so the set's iteration order decides the
        // row order.
        BottomSheetItemAdapter adapter = new BottomSheetItemAdapter(new ArrayList<>(quickMessagesList),
                message -> {
                    // Dismisses before calling back, so the listener runs after the sheet has been
                    // asked to close.
                    dismiss();
                    if (messageClickListener != null)
                        messageClickListener.onMessageClick(message);
                });
        recyclerView.setAdapter(adapter);

        return contentView;
    }


}
