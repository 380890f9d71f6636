package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChallengesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RelativeLayout hjjj;

  /**
   * Typed as CircleImageView, so the view under image_commnet must be that class or a subclass;
   * findChildViewById's generic result is cast at assignment and fails there otherwise.
   */
  @NonNull
  public final CircleImageView imageCommnet;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final ImageView moveTop;

  @NonNull
  public final RecyclerView testdisplay;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvPostHide;

  @NonNull
  public final ImageView tvSend;

  /**
   * tvSend and tvSendHIDE are separate ImageViews with distinct IDs, tv_send and tv_send_HIDE;
   * both must be present.
   */
  @NonNull
  public final ImageView tvSendHIDE;

  @NonNull
  public final CircleImageView uerImg;

  /**
   * Private, so callers cannot supply null views; bind is the only caller and passes values it has
   * already checked.
   */
  private ActivityChallengesBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMessage,
      @NonNull RelativeLayout hjjj, @NonNull CircleImageView imageCommnet,
      @NonNull ImageView imgBack, @NonNull ImageView imgGroup, @NonNull RelativeLayout llToolbar,
      @NonNull ImageView moveTop, @NonNull RecyclerView testdisplay,
      @NonNull TextView textViewTitle, @NonNull TextView tvPostHide, @NonNull ImageView tvSend,
      @NonNull ImageView tvSendHIDE, @NonNull CircleImageView uerImg) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.hjjj = hjjj;
    this.imageCommnet = imageCommnet;
    this.imgBack = imgBack;
    this.imgGroup = imgGroup;
    this.llToolbar = llToolbar;
    this.moveTop = moveTop;
    this.testdisplay = testdisplay;
    this.textViewTitle = textViewTitle;
    this.tvPostHide = tvPostHide;
    this.tvSend = tvSend;
    this.tvSendHIDE = tvSendHIDE;
    this.uerImg = uerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout-parameter resolution; attaching is left to addView so the
    // method returns the inflated root, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_challenges_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // The order of these thirteen lookups decides the error: if both img_back and uer_img are
    // missing, img_back is fourth and uer_img last, so img_back is reported.
    missingId: {
      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.hjjj;
      RelativeLayout hjjj = ViewBindings.findChildViewById(rootView, id);
      if (hjjj == null) {
        break missingId;
      }

      id = R.id.image_commnet;
      CircleImageView imageCommnet = ViewBindings.findChildViewById(rootView, id);
      if (imageCommnet == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_group;
      ImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      RelativeLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.moveTop;
      ImageView moveTop = ViewBindings.findChildViewById(rootView, id);
      if (moveTop == null) {
        break missingId;
      }

      id = R.id.testdisplay;
      RecyclerView testdisplay = ViewBindings.findChildViewById(rootView, id);
      if (testdisplay == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_hide;
      TextView tvPostHide = ViewBindings.findChildViewById(rootView, id);
      if (tvPostHide == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ImageView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_HIDE;
      ImageView tvSendHIDE = ViewBindings.findChildViewById(rootView, id);
      if (tvSendHIDE == null) {
        break missingId;
      }

      id = R.id.uer_img;
      CircleImageView uerImg = ViewBindings.findChildViewById(rootView, id);
      if (uerImg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the RelativeLayout cast still throws if
      // the layout's root is of another type.
      return new ActivityChallengesBinding((RelativeLayout) rootView, etMessage, hjjj, imageCommnet,
          imgBack, imgGroup, llToolbar, moveTop, testdisplay, textViewTitle, tvPostHide, tvSend,
          tvSendHIDE, uerImg);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // Resources.NotFoundException if id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
