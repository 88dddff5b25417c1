/*
 * Shows the details of one refill schedule. start() puts the schedule, as a Parcelable, and the
 * customer-care number into the Intent. onCreate reads both back, builds a
 * ScheduleDetailsViewModel, binds it and calls show(). If the extras or the schedule are missing,
 * the activity finishes at once. The view model reaches back through DetailNavigator to dial
 * customer care or to open the gallery, which is handed a Bundle holding the photos and the
 * selected index.
 */
package com.priridex.fabric.module.order.subscription.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.databinding.recyclerview.BindableRecyclerViewAdapter;
import com.priridex.fabric.core.model.PracticePhoto;
import com.priridex.fabric.core.utils.PhoneCallHelper;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.subscription.DetailNavigator;
import com.priridex.fabric.module.order.subscription.model.SubscriptionSchedule;
import com.priridex.fabric.module.order.subscription.viewmodel.ScheduleDetailsViewModel;
import com.priridex.fabric.module.order.view.customview.ItemTypeDecoration;
import com.priridex.fabric.module.order.view.customview.MultiItemDecoration;
import com.priridex.order.R;
import com.priridex.order.databinding.ActivityScheduleDetailsBinding;

import java.util.ArrayList;

public class ScheduleDetailsActivity extends CompatActivity implements DetailNavigator {
    /**
     * The extra keys written here must match the ones onCreate reads. The schedule is written
     * through SubscriptionSchedule.writeToParcel.
     */
    public static void start(@NonNull Context context,
                             @NonNull SubscriptionSchedule schedule,
                             @NonNull String customerCareNo) {
        Intent starter = new Intent(context, ScheduleDetailsActivity.class);
        starter.putExtra("extra_schedule", schedule);
        starter.putExtra("extra_customer_care_no", customerCareNo);
        context.startActivity(starter);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScheduleDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_details);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));

        //setup recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Two decorations are stacked. MultiItemDecoration applies to the list, and a 72-variant
        // separator drawable is tied to the item_subscription_drug layout.
        binding.detailsRecyclerView.setAdapter(new BindableRecyclerViewAdapter<>());
        binding.detailsRecyclerView.setLayoutManager(linearLayoutManager);
        binding.detailsRecyclerView.addItemDecoration(new MultiItemDecoration(this));
        binding.detailsRecyclerView.addItemDecoration(new ItemTypeDecoration(ContextCompat.getDrawable(this, R.drawable.fabric_separator_72),
                R.layout.item_subscription_drug));

        // Both failure paths call finish without binding a view model. The layout is already set,
        // but nothing fills it before the activity closes.
        if (getIntent().getExtras() != null) {
            SubscriptionSchedule schedule = getIntent().getParcelableExtra("extra_schedule");
            // The care number is not checked here. Only a null schedule ends the screen.
            String customerCareNo = getIntent().getStringExtra("extra_customer_care_no");
            if (schedule != null) {
                // The activity is passed twice, once as a context and once as the DetailNavigator
                // callback. The care number comes straight from the extra.
                ScheduleDetailsViewModel detailsViewModel = new ScheduleDetailsViewModel(this, schedule, this, customerCareNo);
                binding.setViewModel(detailsViewModel);
                detailsViewModel.show();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public final void makeCall(@NonNull String customerCareNo) {
        PhoneCallHelper.makeCall(this, customerCareNo, null, null);
    }

    @Override
    public final void openGallery(@NonNull ArrayList<PracticePhoto> gallerySchedulePhotoArrayList, int currentDefaultIndex) {
        Bundle galleryBundle = new Bundle();
        // These keys and the is_from_order flag form the Bundle the gallery screen receives. The
        // index selects which of the listed photos is shown first.
        galleryBundle.putInt("selected_pic_index", currentDefaultIndex);
        galleryBundle.putParcelableArrayList("gallery_pics_list", gallerySchedulePhotoArrayList);
        galleryBundle.putBoolean("is_from_order", true);
        // The gallery is opened through the home navigator held on the static
        // OrderApplication.instance, with this activity as the starting context.
        OrderApplication.instance.getHomeNavigator().startGalleryActivity(this, galleryBundle);
    }

    /**
     * super.onBackPressed finishes the activity. The transition is overridden right after it so
     * the screen slides out to the right, mirroring the entry animation used by
     * ActiveRefillsActivity.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
