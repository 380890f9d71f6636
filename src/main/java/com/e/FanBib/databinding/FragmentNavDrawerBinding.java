/*
 * Wraps the views of the fragment_nav_drawer layout in one typed object: a ScrollView root holding
 * many AppCompatTextView entries, several AppCompatImageView elements, and a ConstraintLayout
 * Guideline. Both inflate overloads build the view tree and pass it to bind, and bind can also
 * take a view that was already inflated. bind checks all twenty child ids before the private
 * constructor runs. So a finished binding always has every field set, and a layout missing any of
 * them never yields a partial binding. Callers read the public final fields to set text or attach
 * click handlers.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentNavDrawerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView so callers can use
   * scrolling methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView audioLiked;

  @NonNull
  public final AppCompatTextView audioSaved;

  /**
   * A Guideline has to be found by id like the visible views; if the layout drops it, bind fails
   * even though nothing drawn is missing.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final AppCompatTextView faqTV;

  @NonNull
  public final AppCompatTextView followersTV;

  @NonNull
  public final AppCompatTextView followingTV;

  @NonNull
  public final AppCompatTextView homeTV;

  @NonNull
  public final AppCompatImageView hr1;

  @NonNull
  public final AppCompatImageView hr2;

  @NonNull
  public final AppCompatImageView hr3;

  @NonNull
  public final AppCompatTextView logoutTV;

  @NonNull
  public final AppCompatTextView myDownloads;

  @NonNull
  public final AppCompatTextView myGroups;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final AppCompatTextView payout;

  @NonNull
  public final AppCompatTextView privacyAndSettingsTV;

  @NonNull
  public final AppCompatTextView suggestionsTV;

  @NonNull
  public final AppCompatImageView userImageIV;

  @NonNull
  public final AppCompatTextView usernameTV;

  @NonNull
  public final AppCompatImageView vr1;

  private FragmentNavDrawerBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView audioLiked, @NonNull AppCompatTextView audioSaved,
      @NonNull Guideline centerGuide, @NonNull AppCompatTextView faqTV,
      @NonNull AppCompatTextView followersTV, @NonNull AppCompatTextView followingTV,
      @NonNull AppCompatTextView homeTV, @NonNull AppCompatImageView hr1,
      @NonNull AppCompatImageView hr2, @NonNull AppCompatImageView hr3,
      @NonNull AppCompatTextView logoutTV, @NonNull AppCompatTextView myDownloads,
      @NonNull AppCompatTextView myGroups, @NonNull AppCompatTextView nameTV,
      @NonNull AppCompatTextView payout, @NonNull AppCompatTextView privacyAndSettingsTV,
      @NonNull AppCompatTextView suggestionsTV, @NonNull AppCompatImageView userImageIV,
      @NonNull AppCompatTextView usernameTV, @NonNull AppCompatImageView vr1) {
    this.rootView = rootView;
    this.audioLiked = audioLiked;
    this.audioSaved = audioSaved;
    this.centerGuide = centerGuide;
    this.faqTV = faqTV;
    this.followersTV = followersTV;
    this.followingTV = followingTV;
    this.homeTV = homeTV;
    this.hr1 = hr1;
    this.hr2 = hr2;
    this.hr3 = hr3;
    this.logoutTV = logoutTV;
    this.myDownloads = myDownloads;
    this.myGroups = myGroups;
    this.nameTV = nameTV;
    this.payout = payout;
    this.privacyAndSettingsTV = privacyAndSettingsTV;
    this.suggestionsTV = suggestionsTV;
    this.userImageIV = userImageIV;
    this.usernameTV = usernameTV;
    this.vr1 = vr1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent. The root is created without a
    // container's layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the right layout parameters; the third argument
    // stays false so the inflater never attaches it. That leaves attaching to the explicit addView
    // call, which runs only when requested.
    View root = inflater.inflate(R.layout.fragment_nav_drawer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      // The root is added before bind runs, so a failed bind still leaves it attached to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Ids are checked in
    // a fixed order, and id always holds the one being checked. If both hr2 and logoutTV were
    // absent, the loop stops at hr2 and only hr2 is reported.
    missingId: {
      id = R.id.audioLiked;
      AppCompatTextView audioLiked = ViewBindings.findChildViewById(rootView, id);
      if (audioLiked == null) {
        break missingId;
      }

      id = R.id.audioSaved;
      AppCompatTextView audioSaved = ViewBindings.findChildViewById(rootView, id);
      if (audioSaved == null) {
        break missingId;
      }

      // The local types must match the view classes declared in the layout.
      // ViewBindings.findChildViewById returns a generic type, so a mismatch shows up as a
      // ClassCastException at this assignment, not as a null.
      id = R.id.centerGuide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.faqTV;
      AppCompatTextView faqTV = ViewBindings.findChildViewById(rootView, id);
      if (faqTV == null) {
        break missingId;
      }

      id = R.id.followersTV;
      AppCompatTextView followersTV = ViewBindings.findChildViewById(rootView, id);
      if (followersTV == null) {
        break missingId;
      }

      id = R.id.followingTV;
      AppCompatTextView followingTV = ViewBindings.findChildViewById(rootView, id);
      if (followingTV == null) {
        break missingId;
      }

      id = R.id.homeTV;
      AppCompatTextView homeTV = ViewBindings.findChildViewById(rootView, id);
      if (homeTV == null) {
        break missingId;
      }

      id = R.id.hr1;
      AppCompatImageView hr1 = ViewBindings.findChildViewById(rootView, id);
      if (hr1 == null) {
        break missingId;
      }

      id = R.id.hr2;
      AppCompatImageView hr2 = ViewBindings.findChildViewById(rootView, id);
      if (hr2 == null) {
        break missingId;
      }

      id = R.id.hr3;
      AppCompatImageView hr3 = ViewBindings.findChildViewById(rootView, id);
      if (hr3 == null) {
        break missingId;
      }

      id = R.id.logoutTV;
      AppCompatTextView logoutTV = ViewBindings.findChildViewById(rootView, id);
      if (logoutTV == null) {
        break missingId;
      }

      id = R.id.myDownloads;
      AppCompatTextView myDownloads = ViewBindings.findChildViewById(rootView, id);
      if (myDownloads == null) {
        break missingId;
      }

      id = R.id.myGroups;
      AppCompatTextView myGroups = ViewBindings.findChildViewById(rootView, id);
      if (myGroups == null) {
        break missingId;
      }

      id = R.id.nameTV;
      AppCompatTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.payout;
      AppCompatTextView payout = ViewBindings.findChildViewById(rootView, id);
      if (payout == null) {
        break missingId;
      }

      id = R.id.privacyAndSettingsTV;
      AppCompatTextView privacyAndSettingsTV = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndSettingsTV == null) {
        break missingId;
      }

      id = R.id.suggestionsTV;
      AppCompatTextView suggestionsTV = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsTV == null) {
        break missingId;
      }

      id = R.id.userImageIV;
      AppCompatImageView userImageIV = ViewBindings.findChildViewById(rootView, id);
      if (userImageIV == null) {
        break missingId;
      }

      id = R.id.usernameTV;
      AppCompatTextView usernameTV = ViewBindings.findChildViewById(rootView, id);
      if (usernameTV == null) {
        break missingId;
      }

      id = R.id.vr1;
      AppCompatImageView vr1 = ViewBindings.findChildViewById(rootView, id);
      if (vr1 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast requires the given view
      // to be a ScrollView.
      return new FragmentNavDrawerBinding((ScrollView) rootView, audioLiked, audioSaved, centerGuide,
          faqTV, followersTV, followingTV, homeTV, hr1, hr2, hr3, logoutTV, myDownloads, myGroups,
          nameTV, payout, privacyAndSettingsTV, suggestionsTV, userImageIV, usernameTV, vr1);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry that was expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
