/*
 * Shows a fixed confirmation layout and has no behavior of its own; PostFeedBackActivity swaps it
 * in after a proof upload and finishes three seconds later.
 */
package com.priridex.fabric.doctor.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;

public class ProofSuccessFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_proof_success,container,false);
    }
}
