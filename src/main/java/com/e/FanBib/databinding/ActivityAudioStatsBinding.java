/*
 * Gives typed access to the backIB button and the statsRV list of the activity_audio_stats layout
 * under a ConstraintLayout root. It is built through inflate and bind like the other bindings, and
 * a missing id makes bind throw with that id's name.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityAudioStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, which AppCompatImageButton extends, so this layout accepts either class
   * under backIB.
   */
  @NonNull
  public final ImageButton backIB;

  /**
   * Located only. No adapter or layout manager is set here, so it shows nothing until a caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView statsRV;

  private ActivityAudioStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backIB,
      @NonNull RecyclerView statsRV) {
    this.rootView = rootView;
    this.backIB = backIB;
    this.statsRV = statsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioStatsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at that view's id and breaks to the throw. backIB is checked
    // first, so it is named when both are absent.
    missingId: {
      id = R.id.backIB;
      ImageButton backIB = ViewBindings.findChildViewById(rootView, id);
      if (backIB == null) {
        break missingId;
      }

      id = R.id.statsRV;
      RecyclerView statsRV = ViewBindings.findChildViewById(rootView, id);
      if (statsRV == null) {
        break missingId;
      }

      return new ActivityAudioStatsBinding((ConstraintLayout) rootView, backIB, statsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
