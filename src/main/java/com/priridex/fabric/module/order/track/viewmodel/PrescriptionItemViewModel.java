/*
 * Data-binding row model that shows prescription images and forwards taps. onImageClicked turns
 * the current prescriptions into PracticePhoto objects and passes them, with the tapped position,
 * to the PrescriptionActionListener. onAddClicked forwards directly. Callers must set
 * actionListener, and for image taps also prescriptions, before any click arrives.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.fabric.core.model.PracticePhoto;
import com.priridex.fabric.module.order.ResourceProvider;
import com.priridex.fabric.module.order.track.data.model.Prescription;
import com.priridex.order.BR;
import com.priridex.order.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class PrescriptionItemViewModel extends BaseItemViewModel {

  public final ResourceProvider resourceProvider;
  public String firstImageUrl;
  public String secondImageUrl;
  public String moreImages;
  public boolean showAdd;
  public List<Prescription> prescriptions;
  public PrescriptionActionListener actionListener;

  @Inject
  public PrescriptionItemViewModel(@NonNull ResourceProvider resources) {
    super(R.layout.item_track_prescription, BR.prescriptionViewModel);
    resourceProvider = resources;
  }


  /**
   * Builds a new list on each tap, with one PracticePhoto per prescription in list order and only
   * its url filled. The photo list therefore lines up index for index with prescriptions, and
   * position is passed through unchanged.
   */
  public final void onImageClicked(int position) {
    ArrayList<PracticePhoto> photos = new ArrayList<>();
    for (Prescription prescription : prescriptions) {
      PracticePhoto photo = new PracticePhoto();
      photo.url = prescription.getUrl();
      photos.add(photo);
    }
    actionListener.onImageClicked(photos, position);
  }

  public final void onAddClicked() {
    actionListener.onAddImageClicked();
  }

  public interface PrescriptionActionListener {
    void onImageClicked(ArrayList<PracticePhoto> photos, int position);
    void onAddImageClicked();
  }
}
