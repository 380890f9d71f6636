/*
 * Inflates the fragment_following layout and binds the same five views as the follower binding
 * under a RelativeLayout root: an EditText, a LinearLayout, a ProgressBar, a nested RelativeLayout
 * and a RecyclerView. inflate builds the tree from fragment_following and hands it to bind, which
 * looks up ed_search, layout_1, progressbar, rl_challenge and rv_userList in that order. Any
 * missing ID aborts with an exception naming it; otherwise the binding is returned with all fields
 * set, and they never change afterwards.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentFollowingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RelativeLayout rlChallenge;

    @NonNull
    public final RecyclerView rvUserList;

    /**
     * Private and called only from bind, so no instance exists with a null field.
     */
    private FragmentFollowingBinding(@NonNull RelativeLayout rootView, @NonNull EditText edSearch,
                                     @NonNull LinearLayout layout1, @NonNull ProgressBar progressbar,
                                     @NonNull RelativeLayout rlChallenge, @NonNull RecyclerView rvUserList) {
        this.rootView = rootView;
        this.edSearch = edSearch;
        this.layout1 = layout1;
        this.progressbar = progressbar;
        this.rlChallenge = rlChallenge;
        this.rvUserList = rvUserList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the caller adds getRoot to its container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach; the explicit addView below does that, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_following, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowingBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below can name the missing view.
        int id;
        // A null result jumps past the return to the exception code, skipping any lookups still
        // pending.
        missingId: {
            id = R.id.ed_search;
            EditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }

            id = R.id.layout_1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.rl_challenge;
            RelativeLayout rlChallenge = ViewBindings.findChildViewById(rootView, id);
            if (rlChallenge == null) {
                break missingId;
            }

            id = R.id.rv_userList;
            RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
            if (rvUserList == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, only after all five
            // views have been found.
            return new FragmentFollowingBinding((RelativeLayout) rootView, edSearch, layout1,
                    progressbar, rlChallenge, rvUserList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
