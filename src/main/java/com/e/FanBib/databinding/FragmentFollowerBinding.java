/*
 * Inflates the fragment_follower layout and binds an EditText, a LinearLayout, a ProgressBar, a
 * nested RelativeLayout and a RecyclerView under its RelativeLayout root. inflate creates the tree
 * and delegates to bind, which resolves the five views in field order and throws, naming the first
 * one it cannot find. The fields and lookup IDs match FragmentFollowingBinding exactly; only the
 * inflated layout resource differs.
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

public final class FragmentFollowerBinding implements ViewBinding {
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
     * Only bind calls this, after the five lookups have succeeded, so every public field is
     * non-null for the lifetime of the binding.
     */
    private FragmentFollowerBinding(@NonNull RelativeLayout rootView, @NonNull EditText edSearch,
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
    public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; when attachToParent is true the root is added with
        // addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_follower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowerBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below can name the missing view.
        int id;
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

            // rootView is cast only here; a root that is not a RelativeLayout throws
            // ClassCastException once all lookups have passed.
            return new FragmentFollowerBinding((RelativeLayout) rootView, edSearch, layout1,
                    progressbar, rlChallenge, rvUserList);
        }
        // For example, if rl_challenge is absent, id holds R.id.rl_challenge here and rv_userList
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
