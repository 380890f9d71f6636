/*
 * Inflates the fragment_eliminator layout and binds its single TextView, text_notifications,
 * alongside the RelativeLayout root. inflate builds the view tree and passes it to bind. bind
 * throws if the TextView is absent and otherwise returns a binding whose two references never
 * change.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentEliminatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textNotifications;

    private FragmentEliminatorBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TextView textNotifications) {
        this.rootView = rootView;
        this.textNotifications = textNotifications;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEliminatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEliminatorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true, then adds the root to parent by
        // hand; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_eliminator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEliminatorBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below can name the missing view.
        int id;
        missingId: {
            id = R.id.text_notifications;
            TextView textNotifications = ViewBindings.findChildViewById(rootView, id);
            if (textNotifications == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a layout missing
            // text_notifications reports that first, and a root that is not a RelativeLayout
            // throws ClassCastException.
            return new FragmentEliminatorBinding((RelativeLayout) rootView, textNotifications);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With a single lookup, id can only be R.id.text_notifications when this line is reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
