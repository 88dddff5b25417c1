/*
 * Shows a bottom sheet grid of apps that can share a plain-text referral message, and launches the
 * one the user picks. onCreateView fills a ShareViewModel from a referral bundle in the arguments.
 * Without that bundle it uses stored order credits, and leaves for order home if those hold no
 * referral code. onViewCreated then builds the ACTION_SEND intent, queries the apps that can
 * handle it, puts preferred messaging apps first and sizes the sheet. A tap sends the intent to
 * the chosen app and sets a flag so that coming back to this screen closes it.
 */
package com.priridex.fabric.module.order.feedback;

import com.priridex.pel.android.helper.JsonBuilder;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.widgets.GridSpacingItemDecoration;
import com.priridex.fabric.core.ui.widgets.RecyclerItemClickListener;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.adapter.AppShareAdapter;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.OrderCredits;
import com.priridex.order.R;
import com.priridex.order.databinding.FragmentFeedbackShareBinding;
import com.priridex.pel.android.Event;

import java.util.ArrayList;
import java.util.List;

public class ReferralShareFragment extends Fragment {

    public static final String TAG = "ReferralShareFragment";
    /**
     * Built once in onViewCreated and reused for every tap; each tap overwrites its component.
     */
    public Intent shareIntent;
    /**
     * Text placed in EXTRA_TEXT; it must be set in onCreateView, before onViewCreated builds the
     * intent.
     */
    public String shareMessage;
    public RecyclerView recyclerView;
    public boolean finishOnResume;
    public LinearLayout bottomSheet;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentFeedbackShareBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_feedback_share, null, false);
        bottomSheet = binding.bottomSheet;
        recyclerView = binding.recyclerView;
        // The credits note comes from the remote config key referral_credits_note;
        // setCreditsMessage ignores an empty value, leaving the note null.
        ShareViewModel shareViewModel = new ShareViewModel();
        shareViewModel
                .setCreditsMessage(getString(R.string.referral_healthcash_note,
                        FirebaseRemoteConfig.getInstance().getString(
                                "referral_credits_note")));
        // Arguments take priority: a referral_share_bundle supplies the message, code and
        // description without any check on the code.
        if (getArguments() != null && getArguments().getBundle(
                "referral_share_bundle") != null) {
            Bundle shareBundle = getArguments().getBundle("referral_share_bundle");
            shareMessage = shareBundle.getString("referral_message");
            String referralCode = shareBundle.getString("referral_code");
            // This local shadows the field: the description goes to the view model, while the
            // field keeps the referral_message text for sharing.
            String shareMessage = shareBundle
                    .getString("referral_description_message");
            shareViewModel.setReferralCode(referralCode);
            shareViewModel.setShareMessage(shareMessage);
            binding.setShareModel(shareViewModel);
        } else {
            OrderCredits orderCredits = OrderUtils.getOrderCredits(getContext());
            if (!TextUtils.isEmpty(orderCredits.referralCode)) {
                shareMessage = orderCredits.referralMessage;
                shareViewModel.setReferralCode(orderCredits.referralCode);
                // The title is formatted with the fixed discount and cashback amounts from the
                // stored credits.
                shareViewModel.setShareMessage(String
                        .format(getString(R.string.referral_title),
                                orderCredits.fixedDiscountAmount, orderCredits.fixedCashbackAmount));
                binding.setShareModel(shareViewModel);
            } else {
                //if referral code not found launch order home
                startActivity(OrderGateway.getOrderHomeIntent(getContext()));
                // The root view is still returned after finishing, so onViewCreated runs
                // afterwards with shareMessage unset.
                getActivity().finish();
            }
        }
        return binding.getRoot();
    }

    //after any share app is opened and if user comes back to this app via BACK button, close screen
    @Override
    public final void onResume() {
        super.onResume();
        if (finishOnResume) {
            // Goes back through the activity rather than finishing directly, so the activity's
            // back handling applies.
            getActivity().onBackPressed();
        }
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Four columns, matching the divisor used to count rows when the sheet is sized below.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(4,
                        (int) getResources().getDimension(R.dimen.dimen_8), true));
        // The listener is registered before the adapter exists; it reads shareIntent and the
        // adapter only at tap time.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public final void onItemClick(View view, int position) {
                // Ignores taps that arrive after the fragment is detached, since getContext and
                // startActivity need an attached fragment.
                if (!isAdded()) {
                    return;
                }
                AppShareAdapter shareAdapter = (AppShareAdapter) recyclerView
                        .getAdapter();
                ResolveInfo selectedApp = shareAdapter.getItem(position);
                ActivityInfo activityInfo = selectedApp.activityInfo;
                ComponentName name = new ComponentName(
                        activityInfo.applicationInfo.packageName, activityInfo.name);
                // setFlags replaces any flags left on the shared intent.
                shareIntent
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                shareIntent.setComponent(name);
                PackageManager packageManager = getContext().getPackageManager();
                String appName = null;
                // The app label only feeds analytics; a missing package is logged, and the share
                // still goes ahead without the event.
                try {
                    ApplicationInfo ai = packageManager
                            .getApplicationInfo(activityInfo.packageName,
                                    PackageManager.GET_META_DATA);
                    appName = String.valueOf(packageManager.getApplicationLabel(ai));
                } catch (PackageManager.NameNotFoundException e) {
                    LogUtils.logException(e);
                }
                if (!TextUtils.isEmpty(appName)) {
                    Event event = new Event();
                    event.object = "Order Referral Channel";
                    event.action = "Selected";
                    event.actionContext = new JsonBuilder().put("Selected Referral Channel", appName);
                    PelManager.instance.trackEvent(event);
                }
                startActivity(shareIntent);
                // The flag is set after launching, so the next onResume, on return from the share
                // app, goes back.
                finishOnResume = true;
            }
        }));
        PackageManager packageManager = getContext().getPackageManager();
        List<ResolveInfo> resolvedInfoList;
        shareIntent =
                new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources()
                .getString(R.string.refer_app_title));
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // Lists only activities in the default category that accept a text/plain ACTION_SEND.
        resolvedInfoList = packageManager.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        //sorting the share channels to show WhatsApp, Facebook Messenger, Google Talk, Gmail and Hike first
        final int ORDERED_APP_COUNT = 5;
        List<ResolveInfo> sortedResolvedInfoList = new ArrayList<>();

        // Each pass takes the first app whose package name contains the preferred fragment, so at
        // most five apps are promoted, in this fixed order.
        for (int i = 0; i < ORDERED_APP_COUNT; i++) {
            String preferredAppName;
            switch (i) {
                case 0:
                    preferredAppName = "whatsapp";
                    break;
                case 1:
                    preferredAppName = "facebook.orca";
                    break;
                case 2:
                    preferredAppName = "android.talk";
                    break;
                case 3:
                    preferredAppName = "android.gm"; //gmail
                    break;
                default:
                    preferredAppName = "hike";
            }
            for (int j = 0; j < resolvedInfoList.size(); j++) {
                if (resolvedInfoList.get(j).activityInfo.packageName
                        .contains(preferredAppName)) {
                    sortedResolvedInfoList.add(resolvedInfoList.get(j));
                    break;
                }
            }
        }
        // The remaining apps follow in query order; contains compares the same ResolveInfo
        // objects, so promoted entries are not added twice.
        for (ResolveInfo resolveInfo : resolvedInfoList) {
            if (!sortedResolvedInfoList.contains(resolveInfo)) {
                sortedResolvedInfoList.add(resolveInfo);
            }
        }
        // With no share app the activity is finished, but the setup below still runs on the empty
        // list.
        if (sortedResolvedInfoList.isEmpty()) {
            getActivity().finish();
        }
        AppShareAdapter shareAdapter = new AppShareAdapter(sortedResolvedInfoList, packageManager);
        recyclerView.setAdapter(shareAdapter);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Example: 6 apps give 1.5 rows, so the peek shows two dimen_100 rows; 4 or fewer apps
        // give a row count of at most 1 and show one row.
        float rowCount = sortedResolvedInfoList.size() / 4f;
        float maxItemCount = rowCount > 1 ? 2.0f : 1.0f;
        float height = (getResources().getDimension(R.dimen.dimen_100) * maxItemCount);
        // The peek height adds the dimen_32 margin to the row height.
        bottomSheetBehavior
                .setPeekHeight((int) ((height) + getResources().getDimension(R.dimen.dimen_32)));
        // The Viewed event is sent on every view creation, including when the activity was just
        // finished above.
        Event event = new Event();
        event.object = "Order Referral";
        event.action = "Viewed";
        PelManager.instance.trackEvent(event);

    }
}
