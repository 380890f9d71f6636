/*
 * Binds the activity_all__member__group layout, holding its progress bar, RecyclerView and one
 * TextView under the names progtress, rvMember and sdoide. Both inflate overloads inflate the tree
 * and pass the root to bind. bind looks the three ids up in order, and only after all are found
 * casts the root to RelativeLayout and builds the instance. The first missing id stops it with a
 * NullPointerException carrying that id's resource name.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityAllMemberGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progtress;

    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final TextView sdoide;

    private ActivityAllMemberGroupBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progtress,
            @NonNull RecyclerView rvMember, @NonNull TextView sdoide) {
        this.rootView = rootView;
        this.progtress = progtress;
        this.rvMember = rvMember;
        this.sdoide = sdoide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllMemberGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the layout's own root comes back. When
        // attachToParent is true, the root is added to parent before bind runs, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.activity_all__member__group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllMemberGroupBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        missingId: {
            id = R.id.progtress;
            ProgressBar progtress = ViewBindings.findChildViewById(rootView, id);
            if (progtress == null) {
                break missingId;
            }

            id = R.id.rv_member;
            RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
            if (rvMember == null) {
                break missingId;
            }

            // Last lookup. If sdoide alone is missing, the two views already found are dropped,
            // and the thrown message names id/sdoide.
            id = R.id.sdoide;
            TextView sdoide = ViewBindings.findChildViewById(rootView, id);
            if (sdoide == null) {
                break missingId;
            }

            return new ActivityAllMemberGroupBinding((RelativeLayout) rootView, progtress, rvMember, sdoide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
