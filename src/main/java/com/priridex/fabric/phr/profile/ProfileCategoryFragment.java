/*
 * Shows one profile category's questions as a list, with one row per question, and routes taps
 * back to the host activity. The host passes in the question list, category index and title
 * through setData. onCreateView then attaches a ProfileViewAdapter over that list, and
 * notifyRecyclerView swaps in a fresh adapter after the list changes. The adapter picks one of
 * three row layouts from each question's attr: a photo row for name, an email row with a status
 * icon for email, and a plain row for anything else. Plain and email rows call the host's
 * startQuestionWizard, while the photo row launches gallery or image-picker activities for a
 * result.
 */
package com.priridex.fabric.phr.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.profile.questions.AddImageSheetActivity;
import com.priridex.fabric.phr.profile.questions.QuestionGalleryActivity;

import java.util.ArrayList;

public class ProfileCategoryFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * Questions of this category, set only by setData and held by reference, not copied. The list
     * is not saved in the instance state, so after recreation it stays null until setData runs
     * again.
     */
    public ArrayList<ViewProfileActivity.QuestionData> categoryQuestions;
    /**
     * Index of this category in the host, passed back with every wizard and gallery request; saved
     * and restored under the "position" key.
     */
    public int categoryPosition;
    public View rootView;
    public String title;
    /**
     * Both this and activity are set in onAttach only when the host implements
     * FragmentInteractionListner. Otherwise they stay null, row taps do nothing and the photo row
     * skips its image setup.
     */
    public FragmentInteractionListner mListener;
    public ViewProfileActivity activity;
    /**
     * Assigned in onCreateView; the photo row reads the logged-in user id from it when building
     * the image location.
     */
    public SharedPreferences preferences;
    /**
     * Shared profile image loader taken from the application; every use checks it for null first.
     */
    public SimpleImageLoader imageLoader;

    /**
     * Must run before onCreateView for the list to appear. A list passed in later needs
     * notifyRecyclerView to show.
     */
    public void setData(ArrayList<ViewProfileActivity.QuestionData> categoryQuestions, int categoryPosition, String title) {
        this.categoryQuestions = categoryQuestions;
        this.categoryPosition = categoryPosition;
        this.title = title;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentInteractionListner) {
            mListener = (FragmentInteractionListner) context;
            activity = (ViewProfileActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only position and title come back from the bundle; the question list does not.
        if (savedInstanceState != null) {
            categoryPosition = savedInstanceState.getInt("position");
            title = savedInstanceState.getString("title");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.profile_view, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
        preferences = FabricApplication.getSharedPreference(getActivity());
        // The adapter is attached only when setData has already run; otherwise the list stays
        // empty until notifyRecyclerView.
        if (categoryQuestions != null) {
            ProfileViewAdapter profileViewAdapter = new ProfileViewAdapter(categoryQuestions);
            recyclerView.setAdapter(profileViewAdapter);
        }
        imageLoader = FabricApplication.getInstance().getProfileImageLoader();
        return rootView;
    }

    /**
     * Binds a category's questions over the same list reference the fragment holds, choosing a row
     * layout per item.
     */
    public class ProfileViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static final int TYPE_ROW = 1;
        public static final int TYPE_IMAGE_ROW = 2;
        public static final int TYPE_ALERT_ROW = 3;
        public final ArrayList<ViewProfileActivity.QuestionData> items;

        public ProfileViewAdapter(ArrayList<ViewProfileActivity.QuestionData> items) {
            this.items = items;
        }

        /**
         * Chooses a layout from attr, ignoring case. "Name" gives TYPE_IMAGE_ROW, "EMAIL" gives
         * TYPE_ALERT_ROW, and any other value, such as "dob", gives TYPE_ROW.
         */
        @Override
        public int getItemViewType(int position) {
            if (items.get(position).attr.equalsIgnoreCase("name")) {
                return TYPE_IMAGE_ROW;
            } else if (items.get(position).attr.equalsIgnoreCase("email")) {
                return TYPE_ALERT_ROW;
            }
            return TYPE_ROW;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            if (viewType == TYPE_ROW) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_profile_view, parent, false);
                return new DisplayViewHolder(v);
            } else if (viewType == TYPE_ALERT_ROW) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_profile_alert_view, parent, false);
                return new DisplayAlertViewHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_profile_img, parent, false);
                return new DisplayImageViewHolder(v);
            }
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            int position = holder.getAdapterPosition();

            if (holder.getItemViewType() == TYPE_ROW) {
                DisplayViewHolder viewHolder = (DisplayViewHolder) holder;
                String title = items.get(position).question;
                viewHolder.title.setText(title);
                // An answered question shows its answer in charcoal. An unanswered one shows its
                // hint in a lighter grey, so the row reads as a prompt.
                if (!TextUtils.isEmpty(items.get(position).answer)) {
                    viewHolder.answer.setText(items.get(position).answer);
                    viewHolder.answer.setTextColor(getResources().getColor(R.color.grey_charcoal));
                } else {
                    viewHolder.answer.setText(items.get(position).hint);
                    viewHolder.answer.setTextColor(getResources().getColor(R.color.grey_cool_50));
                }
                // open the question wizard for this row
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ProfileCategoryFragment.this.mListener != null) {
                            // The position is looked up again at click time, because the row may
                            // have moved since it was bound.
                            ProfileCategoryFragment.this.mListener.startQuestionWizard(items.get(holder.getAdapterPosition()).attr, categoryPosition);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TYPE_ALERT_ROW) {
                DisplayAlertViewHolder viewHolder = (DisplayAlertViewHolder) holder;
                ViewProfileActivity.QuestionData question = items.get(position);
                String title = question.question;
                viewHolder.title.setText(title);
                // An unverified address takes priority and shows with a red alert icon, even when
                // a verified one also exists. A verified-only address gets a green check, and with
                // neither, the icon is hidden and the hint is shown.
                if (!TextUtils.isEmpty(question.mUnverifiedEmail)) {
                    viewHolder.alertImage.setVisibility(View.VISIBLE);
                    viewHolder.answer.setText(question.mUnverifiedEmail);
                    viewHolder.answer.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_charcoal));
                    viewHolder.alertImage.setImageResource(R.drawable.ic_alert_solid_system_red);
                } else if (!TextUtils.isEmpty(question.mVerifiedEmail)) {
                    viewHolder.alertImage.setVisibility(View.VISIBLE);
                    viewHolder.answer.setText(question.mVerifiedEmail);
                    viewHolder.answer.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_charcoal));
                    viewHolder.alertImage.setImageResource(R.drawable.ic_done_solid_system_green);
                } else {
                    // Visibility is set in every branch because holders are recycled; without
                    // this, an icon from an earlier binding would stay on screen.
                    viewHolder.alertImage.setVisibility(View.GONE);
                    viewHolder.answer.setText(items.get(position).hint);
                    viewHolder.answer.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_cool_50));
                }

                // open the question wizard for this row
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ProfileCategoryFragment.this.mListener != null) {
                            ProfileCategoryFragment.this.mListener.startQuestionWizard(items.get(holder.getAdapterPosition()).attr, categoryPosition);
                        }
                    }
                });
            } else {
                DisplayImageViewHolder viewHolder = (DisplayImageViewHolder) holder;
                String title = items.get(position).question;
                viewHolder.title.setText(title);
                String detail = items.get(position).answer;
                viewHolder.answer.setText(detail);
                // The image location is keyed by the logged-in user id stored in preferences.
                String imagePath = "https://profile-images.example/" + preferences.getString("login_user_id", "") + "/original";
                if (activity != null) {
                    // Hands the image view and this fragment to the host before any loading
                    // starts.
                    activity.setImageSource(viewHolder.userImage, ProfileCategoryFragment.this);
                    if (imageLoader != null) {
                        // When the host holds a local image path, a 56 by 56 sampled bitmap of
                        // that file is passed to imageLoader.set along with the URL. Otherwise the
                        // image view fetches the URL through the loader.
                        if (!TextUtils.isEmpty(activity.mProfileImagePath)) {
                            imageLoader.set(imagePath, viewHolder.userImage, Utils.decodeSampledBitmap(activity.mProfileImagePath, 56, 56));
                        } else {
                            viewHolder.userImage.setImageUrl(imagePath, imageLoader);
                        }
                    }
                }

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = holder.getAdapterPosition();
                        Intent intent = new Intent(getContext(), QuestionGalleryActivity.class);
                        // True whenever the stored completion percentage is anything but exactly
                        // 100; for example, 80 gives true.
                        intent.putExtra("profile_data_unanswerd", PreferenceUtils.getIntegerPrefs(getContext(), "profile_completion_percentage") != 100);
                        intent.putExtra("profile data attr", items.get(position).attr);
                        intent.putExtra("category_position", categoryPosition);
                        // Started from the host activity, so the result for this request code
                        // arrives in the activity's onActivityResult rather than in this
                        // fragment's.
                        getActivity().startActivityForResult(intent, 19905);
                    }
                });
                // Only the image area opens the image picker sheet, separately from the row tap.
                // It first checks through CentralUtils.isActivityAlive that the host can still
                // start an activity, and the result again goes to the host activity.
                View.OnClickListener imageclicklistner = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CentralUtils.isActivityAlive(getActivity())) {
                            Intent addImageIntent = new Intent(getActivity(), AddImageSheetActivity.class);
                            getActivity().startActivityForResult(addImageIntent, 15825);
                        }
                    }
                };
                viewHolder.imageLayout.setOnClickListener(imageclicklistner);

            }

        }

        // Return the size of your data set (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return items.size();
        }

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        public class DisplayViewHolder extends RecyclerView.ViewHolder {

            /**
             * All three holders look up display_txt and display_answer, so each of the three row
             * layouts has to contain both ids.
             */
            public final com.priridex.fabric.core.ui.widgets.TextView title, answer;

            public DisplayViewHolder(View view) {
                super(view);
                title = (com.priridex.fabric.core.ui.widgets.TextView) view.findViewById(R.id.display_txt);
                answer = (com.priridex.fabric.core.ui.widgets.TextView) view.findViewById(R.id.display_answer);
            }
        }


        public class DisplayAlertViewHolder extends RecyclerView.ViewHolder {

            public final com.priridex.fabric.core.ui.widgets.TextView title, answer;
            public final ImageView alertImage;

            public DisplayAlertViewHolder(View view) {
                super(view);
                title = (com.priridex.fabric.core.ui.widgets.TextView) view.findViewById(R.id.display_txt);
                answer = (com.priridex.fabric.core.ui.widgets.TextView) view.findViewById(R.id.display_answer);
                alertImage = (ImageView) view.findViewById(R.id.alert_image);
            }
        }

        public class DisplayImageViewHolder extends RecyclerView.ViewHolder {

            public final com.priridex.fabric.core.ui.widgets.TextView title, answer;
            /**
             * The photo holder adds the user image and the tappable layout around it, which
             * carries the picker listener.
             */
            public final BezelImageView userImage;
            public final RelativeLayout imageLayout;


            public DisplayImageViewHolder(View view) {
                super(view);
                title = (com.priridex.fabric.core.ui.widgets.TextView) view.findViewById(R.id.display_txt);
                answer = (com.priridex.fabric.core.ui.widgets.TextView) view.findViewById(R.id.display_answer);
                userImage = (BezelImageView) view.findViewById(R.id.usr_img);
                imageLayout = (RelativeLayout) view.findViewById(R.id.img_layout);

            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The loader queue is started on resume and stopped on pause, so image work follows the
        // fragment's visible lifetime.
        if (imageLoader != null)
            imageLoader.startProcessingQueue();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (imageLoader != null)
            imageLoader.stopProcessingQueue();
    }

    /**
     * Implemented by the host activity. It receives the tapped question's attr and this fragment's
     * category index.
     */
    public interface FragmentInteractionListner {
        void startQuestionWizard(String attr, int categoryposition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putInt("position", categoryPosition);
        outState.putString("title", title);
    }

    /**
     * Builds a new adapter over the current list instead of notifying the old one, so a list
     * reassigned through setData is picked up. It does nothing before onCreateView has created the
     * RecyclerView.
     */
    public void notifyRecyclerView() {

        if (recyclerView != null) {
            ProfileViewAdapter profileViewAdapter = new ProfileViewAdapter(categoryQuestions);
            recyclerView.setAdapter(profileViewAdapter);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
