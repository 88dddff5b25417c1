/*
 * Maps record models to RecyclerView view types and builds the matching holders. getItemViewType
 * turns a model's viewType string into a layout resource ID, and that ID doubles as the view type.
 * getViewHolder then inflates that layout and picks the holder class for it. The two switches must
 * stay in step: every ID the first can return needs a case in the second.
 */
package com.priridex.fabric.phr.records.recorddetails.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public class RecordHolderFactory {

    public final int getItemViewType(RecordViewModels.BaseRecordViewModel item) {
        int viewType;
        // A null model or a missing viewType falls back to the thumbnail layout, as does any
        // unknown string in the default case below.
        if (item == null || item.viewType == null) {
            viewType = R.layout.record_thumbnail;
        } else {
            switch (item.viewType) {
                case "thumbnail":
                    viewType = R.layout.record_thumbnail;
                    break;

                case "details":
                    viewType = R.layout.record_details;
                    break;

                case "prescription":
                    viewType = R.layout.record_prescription;
                    break;

                // "invoice" models are shown with the bill layout and BillViewHolder.
                case "invoice":
                    viewType = R.layout.record_bill;
                    break;

                case "treatment_plan":
                    viewType = R.layout.record_treatment_plan;
                    break;

                case "payment":
                    viewType = R.layout.record_payment;
                    break;

                default:
                    viewType = R.layout.record_thumbnail;
                    break;
            }
        }
        return viewType;
    }

    public final BaseRecordViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        BaseRecordViewHolder viewHolder;
        switch (viewType) {
            case R.layout.record_thumbnail:
                viewHolder = new ThumbnailViewHolder(view);
                break;

            case R.layout.record_details:
                viewHolder = new DetailsViewHolder(view);
                break;

            case R.layout.record_prescription:
                viewHolder = new PrescriptionViewHolder(view);
                break;

            case R.layout.record_bill:
                viewHolder = new BillViewHolder(view);
                break;

            case R.layout.record_treatment_plan:
                viewHolder = new TreatmentPlanViewHolder(view);
                break;

            case R.layout.record_payment:
                viewHolder = new PaymentViewHolder(view);
                break;

            // Reached only for IDs that getItemViewType never returns.
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
        return viewHolder;
    }
}
