/*
 * Binds the activity_all_like layout. Both inflate overloads build the tree and pass its root to
 * bind. bind finds the progress bar and then the RecyclerView, and only then builds the instance
 * around the RelativeLayout root. A missing view ends with a NullPointerException naming its id,
 * so an instance always holds both views.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityAllLikeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressbars;

    @NonNull
    public final RecyclerView rvUserList;

    private ActivityAllLikeBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressbars,
            @NonNull RecyclerView rvUserList) {
        this.rootView = rootView;
        this.progressbars = progressbars;
        this.rvUserList = rvUserList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root. The addView
        // below attaches it when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_all_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllLikeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        missingId: {
            id = R.id.progressbars;
            ProgressBar progressbars = ViewBindings.findChildViewById(rootView, id);
            if (progressbars == null) {
                break missingId;
            }

            // Reached only if progressbars was found. If rv_userList is missing, id is
            // R.id.rv_userList when the block is left, and the thrown message names that id.
            id = R.id.rv_userList;
            RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
            if (rvUserList == null) {
                break missingId;
            }

            return new ActivityAllLikeBinding((RelativeLayout) rootView, progressbars, rvUserList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
