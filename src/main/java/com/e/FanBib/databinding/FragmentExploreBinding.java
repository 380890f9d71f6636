/*
 * Inflates the fragment_explore layout, whose root is a ConstraintLayout, and binds a
 * RecyclerView, a ProgressBar and an AppCompatTextView beneath it. inflate and bind share one
 * lookup pass that builds the binding only when all three views exist.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentExploreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView baseRV;

    @NonNull
    public final ProgressBar loadingPB;

    @NonNull
    public final AppCompatTextView searchLabelTV;

    private FragmentExploreBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView baseRV,
                                   @NonNull ProgressBar loadingPB, @NonNull AppCompatTextView searchLabelTV) {
        this.rootView = rootView;
        this.baseRV = baseRV;
        this.loadingPB = loadingPB;
        this.searchLabelTV = searchLabelTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches through addView only when asked; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExploreBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below can name the missing view.
        int id;
        missingId: {
            id = R.id.baseRV;
            RecyclerView baseRV = ViewBindings.findChildViewById(rootView, id);
            if (baseRV == null) {
                break missingId;
            }

            id = R.id.loadingPB;
            ProgressBar loadingPB = ViewBindings.findChildViewById(rootView, id);
            if (loadingPB == null) {
                break missingId;
            }

            id = R.id.searchLabelTV;
            // The target type is AppCompatTextView, so the view with this ID must be one or a
            // subclass of it; any other view type throws ClassCastException at this assignment.
            AppCompatTextView searchLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (searchLabelTV == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all three lookups pass; a root of
            // another type throws ClassCastException.
            return new FragmentExploreBinding((ConstraintLayout) rootView, baseRV, loadingPB,
                    searchLabelTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
