/*
 * Holds a typed reference to each of the twenty-two id-bearing views of the
 * activity_all_group_list layout. Both inflate overloads inflate the tree and hand its root to
 * bind. bind looks every id up in a fixed order and calls the private constructor only when all
 * are found. An instance therefore never holds a null view, and because its fields are final it
 * stays tied to the one tree it was built from. A missing id ends with a NullPointerException that
 * names the id, rather than a partly filled binding.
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

public final class ActivityAllGroupListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the root it is given to
     * RelativeLayout, so the outermost element of the layout must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and set once from a lookup that bind has already checked for
     * null, so readers can use these fields without null checks for the life of the object.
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
    public final EditText edSearch;

    @NonNull
    public final ImageView friendRightImageview;

    @NonNull
    public final RelativeLayout friendRl;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgNone;

    @NonNull
    public final ImageView imgPub;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final ImageView imgSelectAll;

    @NonNull
    public final LinearLayout layout1d;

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
    public final TextView tvSelectAll;

    /**
     * Private, so an instance can only come from bind, called directly or through inflate. It
     * stores its arguments in field order and does no checking of its own; it relies on bind to
     * pass only non-null views.
     */
    private ActivityAllGroupListBinding(@NonNull RelativeLayout rootView, @NonNull TextView ashjkgUI,
            @NonNull TextView ashjkgUdmsnjI, @NonNull Button btnSignup, @NonNull TextView dasdasda,
            @NonNull EditText edSearch, @NonNull ImageView friendRightImageview, @NonNull RelativeLayout friendRl,
            @NonNull ImageView imgClose, @NonNull ImageView imgNone, @NonNull ImageView imgPub,
            @NonNull ImageView imgRight, @NonNull ImageView imgSelectAll, @NonNull LinearLayout layout1d,
            @NonNull ProgressBar progressbars, @NonNull ImageView publicRightImageview,
            @NonNull RelativeLayout publicRl, @NonNull RelativeLayout rlChallenge, @NonNull RelativeLayout rlChose,
            @NonNull RelativeLayout rvToolbar, @NonNull RecyclerView rvUserList, @NonNull TextView texta,
            @NonNull TextView tvSelectAll) {
        this.rootView = rootView;
        this.ashjkgUI = ashjkgUI;
        this.ashjkgUdmsnjI = ashjkgUdmsnjI;
        this.btnSignup = btnSignup;
        this.dasdasda = dasdasda;
        this.edSearch = edSearch;
        this.friendRightImageview = friendRightImageview;
        this.friendRl = friendRl;
        this.imgClose = imgClose;
        this.imgNone = imgNone;
        this.imgPub = imgPub;
        this.imgRight = imgRight;
        this.imgSelectAll = imgSelectAll;
        this.layout1d = layout1d;
        this.progressbars = progressbars;
        this.publicRightImageview = publicRightImageview;
        this.publicRl = publicRl;
        this.rlChallenge = rlChallenge;
        this.rlChose = rlChose;
        this.rvToolbar = rvToolbar;
        this.rvUserList = rvUserList;
        this.texta = texta;
        this.tvSelectAll = tvSelectAll;
    }

    /**
     * Returns the same RelativeLayout on every call, the root of the tree whose views this object
     * holds.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout parameters from the XML have no parent to be built
     * against. The root is left detached, and the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static ActivityAllGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The parent is then used only to
        // build the root's layout parameters, and the returned view is the layout's own root
        // rather than the parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_all_group_list, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, because addView is
        // called on it directly. When attachToParent is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If a view is missing, bind still throws, but by then the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAllGroupListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        missingId: {
            // Lookups run in field order, so only the earliest missing id is reported. For
            // example, if btn_signup and texta are both absent, id is R.id.btn_signup when the
            // block is left, and texta is never looked up.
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

            id = R.id.ed_search;
            EditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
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

            id = R.id.layout_1d;
            LinearLayout layout1d = ViewBindings.findChildViewById(rootView, id);
            if (layout1d == null) {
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

            id = R.id.tv_selectAll;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned a view. The cast to RelativeLayout
            // comes after the lookups, so a missing id is reported before a wrong root type would
            // raise a ClassCastException.
            return new ActivityAllGroupListBinding((RelativeLayout) rootView, ashjkgUI, ashjkgUdmsnjI, btnSignup,
                    dasdasda, edSearch, friendRightImageview, friendRl, imgClose, imgNone, imgPub, imgRight,
                    imgSelectAll, layout1d, progressbars, publicRightImageview, publicRl, rlChallenge, rlChose,
                    rvToolbar, rvUserList, texta, tvSelectAll);
        }
        // Reached only by a break, so id holds the id that failed. getResourceName turns it into
        // the resource's full name, such as one ending in id/tv_selectAll, so the message points
        // at the layout entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
