/*
 * Holds a typed reference to each of the twenty-eight id-bearing views of the
 * activity_all_user_list layout. Both inflate overloads inflate the tree and hand its root to
 * bind. bind looks each id up in a fixed order and stops at the first miss with a
 * NullPointerException naming that id. Only when all are found does it cast the root to
 * RelativeLayout and call the private constructor. Every instance therefore holds only non-null
 * views, and since all fields are final it stays tied to the one tree it was built from.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityAllUserListBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the root view to RelativeLayout, so the layout's
     * outermost element must be one, or the cast fails after every lookup has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and is assigned once from a lookup that bind has checked for
     * null, so it can be read without null checks for as long as this object exists.
     */
    @NonNull
    public final TextView ashjkgUI;

    @NonNull
    public final TextView ashjkgUdmsnjI;

    @NonNull
    public final Button btnSignup;

    @NonNull
    public final TextView dasdasda;

    @NonNull
    public final TextView dddddddd;

    @NonNull
    public final EditText edSearchUpload;

    @NonNull
    public final ImageView friendRightImageview;

    @NonNull
    public final RelativeLayout friendRl;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgFriend;

    @NonNull
    public final ImageView imgNone;

    @NonNull
    public final ImageView imgPub;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final ImageView imgSelectAll;

    /**
     * Field names follow their ids with underscores dropped and the next letter capitalised. For
     * example, layout_1 becomes layout1 and layout_1_2 becomes layout12, so the two are distinct
     * ids and each must be present.
     */
    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout12;

    @NonNull
    public final ImageView noneRightImageview;

    @NonNull
    public final RelativeLayout noneRl;

    @NonNull
    public final ProgressBar progressbars;

    @NonNull
    public final ImageView publicRightImageview;

    @NonNull
    public final RelativeLayout publicRl;

    @NonNull
    public final RelativeLayout rlChallenge;

    @NonNull
    public final RelativeLayout rlChose;

    @NonNull
    public final RelativeLayout rvToolbar;

    @NonNull
    public final RecyclerView rvUserList;

    @NonNull
    public final TextView texta;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvSelectAll;

    /**
     * Private, so instances come only from bind. It copies its twenty-eight arguments into the
     * fields in order and does no checking, leaving the non-null guarantee to bind.
     */
    private ActivityAllUserListBinding(@NonNull RelativeLayout rootView, @NonNull TextView ashjkgUI,
            @NonNull TextView ashjkgUdmsnjI, @NonNull Button btnSignup, @NonNull TextView dasdasda,
            @NonNull TextView dddddddd, @NonNull EditText edSearchUpload, @NonNull ImageView friendRightImageview,
            @NonNull RelativeLayout friendRl, @NonNull ImageView imgClose, @NonNull ImageView imgFriend,
            @NonNull ImageView imgNone, @NonNull ImageView imgPub, @NonNull ImageView imgRight,
            @NonNull ImageView imgSelectAll, @NonNull LinearLayout layout1, @NonNull LinearLayout layout12,
            @NonNull ImageView noneRightImageview, @NonNull RelativeLayout noneRl, @NonNull ProgressBar progressbars,
            @NonNull ImageView publicRightImageview, @NonNull RelativeLayout publicRl,
            @NonNull RelativeLayout rlChallenge, @NonNull RelativeLayout rlChose, @NonNull RelativeLayout rvToolbar,
            @NonNull RecyclerView rvUserList, @NonNull TextView texta, @NonNull TextView tvDone,
            @NonNull TextView tvSelectAll) {
        this.rootView = rootView;
        this.ashjkgUI = ashjkgUI;
        this.ashjkgUdmsnjI = ashjkgUdmsnjI;
        this.btnSignup = btnSignup;
        this.dasdasda = dasdasda;
        this.dddddddd = dddddddd;
        this.edSearchUpload = edSearchUpload;
        this.friendRightImageview = friendRightImageview;
        this.friendRl = friendRl;
        this.imgClose = imgClose;
        this.imgFriend = imgFriend;
        this.imgNone = imgNone;
        this.imgPub = imgPub;
        this.imgRight = imgRight;
        this.imgSelectAll = imgSelectAll;
        this.layout1 = layout1;
        this.layout12 = layout12;
        this.noneRightImageview = noneRightImageview;
        this.noneRl = noneRl;
        this.progressbars = progressbars;
        this.publicRightImageview = publicRightImageview;
        this.publicRl = publicRl;
        this.rlChallenge = rlChallenge;
        this.rlChose = rlChose;
        this.rvToolbar = rvToolbar;
        this.rvUserList = rvUserList;
        this.texta = texta;
        this.tvDone = tvDone;
        this.tvSelectAll = tvSelectAll;
    }

    /**
     * Returns the same RelativeLayout on every call: the root of the tree these fields point into.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no layout parameters from a parent and stays detached. The
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ActivityAllUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent only supplies the root's
        // layout parameters, and the inflater returns the layout's own root instead of the parent.
        // Attachment happens in the next step.
        View root = inflater.inflate(R.layout.activity_all_user_list, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly. With false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind checks it, so a missing view throws after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated from this layout elsewhere. It searches below rootView for
     * each id and throws rather than returning a partial binding.
     */
    @NonNull
    public static ActivityAllUserListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        missingId: {
            // Lookups follow field order, so only the earliest missing id is reported. For
            // example, if img_friend and tv_done are both absent, id is R.id.img_friend when the
            // block is left, and tv_done is never looked up.
            id = R.id.ashjkgUI;
            TextView ashjkgUI = ViewBindings.findChildViewById(rootView, id);
            if (ashjkgUI == null) {
                break missingId;
            }

            id = R.id.ashjkgUdmsnjI;
            TextView ashjkgUdmsnjI = ViewBindings.findChildViewById(rootView, id);
            if (ashjkgUdmsnjI == null) {
                break missingId;
            }

            id = R.id.btn_signup;
            Button btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
                break missingId;
            }

            id = R.id.dasdasda;
            TextView dasdasda = ViewBindings.findChildViewById(rootView, id);
            if (dasdasda == null) {
                break missingId;
            }

            id = R.id.dddddddd;
            TextView dddddddd = ViewBindings.findChildViewById(rootView, id);
            if (dddddddd == null) {
                break missingId;
            }

            id = R.id.ed_search_upload;
            EditText edSearchUpload = ViewBindings.findChildViewById(rootView, id);
            if (edSearchUpload == null) {
                break missingId;
            }

            id = R.id.friend_right_imageview;
            ImageView friendRightImageview = ViewBindings.findChildViewById(rootView, id);
            if (friendRightImageview == null) {
                break missingId;
            }

            id = R.id.friend_rl;
            RelativeLayout friendRl = ViewBindings.findChildViewById(rootView, id);
            if (friendRl == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_friend;
            ImageView imgFriend = ViewBindings.findChildViewById(rootView, id);
            if (imgFriend == null) {
                break missingId;
            }

            id = R.id.img_none;
            ImageView imgNone = ViewBindings.findChildViewById(rootView, id);
            if (imgNone == null) {
                break missingId;
            }

            id = R.id.img_pub;
            ImageView imgPub = ViewBindings.findChildViewById(rootView, id);
            if (imgPub == null) {
                break missingId;
            }

            id = R.id.img_right;
            ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.img_selectAll;
            ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectAll == null) {
                break missingId;
            }

            id = R.id.layout_1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout_1_2;
            LinearLayout layout12 = ViewBindings.findChildViewById(rootView, id);
            if (layout12 == null) {
                break missingId;
            }

            id = R.id.none_right_imageview;
            ImageView noneRightImageview = ViewBindings.findChildViewById(rootView, id);
            if (noneRightImageview == null) {
                break missingId;
            }

            id = R.id.none_rl;
            RelativeLayout noneRl = ViewBindings.findChildViewById(rootView, id);
            if (noneRl == null) {
                break missingId;
            }

            id = R.id.progressbars;
            ProgressBar progressbars = ViewBindings.findChildViewById(rootView, id);
            if (progressbars == null) {
                break missingId;
            }

            id = R.id.public_right_imageview;
            ImageView publicRightImageview = ViewBindings.findChildViewById(rootView, id);
            if (publicRightImageview == null) {
                break missingId;
            }

            id = R.id.public_rl;
            RelativeLayout publicRl = ViewBindings.findChildViewById(rootView, id);
            if (publicRl == null) {
                break missingId;
            }

            id = R.id.rl_challenge;
            RelativeLayout rlChallenge = ViewBindings.findChildViewById(rootView, id);
            if (rlChallenge == null) {
                break missingId;
            }

            id = R.id.rl_chose;
            RelativeLayout rlChose = ViewBindings.findChildViewById(rootView, id);
            if (rlChose == null) {
                break missingId;
            }

            id = R.id.rv_toolbar;
            RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rvToolbar == null) {
                break missingId;
            }

            id = R.id.rv_userList;
            RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
            if (rvUserList == null) {
                break missingId;
            }

            id = R.id.texta;
            TextView texta = ViewBindings.findChildViewById(rootView, id);
            if (texta == null) {
                break missingId;
            }

            // Checked only after the twenty-six ids before it in this sequence were found, so its
            // absence is reported only when every earlier view exists.
            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_selectAll;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups returned a view. The RelativeLayout cast
            // sits here, after the lookups, so a missing id is reported before a wrong root type
            // would raise a ClassCastException.
            return new ActivityAllUserListBinding((RelativeLayout) rootView, ashjkgUI, ashjkgUdmsnjI, btnSignup,
                    dasdasda, dddddddd, edSearchUpload, friendRightImageview, friendRl, imgClose, imgFriend, imgNone,
                    imgPub, imgRight, imgSelectAll, layout1, layout12, noneRightImageview, noneRl, progressbars,
                    publicRightImageview, publicRl, rlChallenge, rlChose, rvToolbar, rvUserList, texta, tvDone,
                    tvSelectAll);
        }
        // Reached only by a break, so id is the one that failed. getResourceName gives its full
        // resource name, for instance one ending in id/tv_selectAll, so the message names the
        // layout entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers of bind and inflate never receive a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
