/*
 * Inflates the fragment_challenged layout and holds final references to its RelativeLayout root
 * and to a TextView, a ProgressBar and a RecyclerView beneath it. Both inflate overloads funnel
 * into bind. bind looks every view up once by ID and builds the object only if all are found, so
 * callers read the public fields directly.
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

public final class FragmentChallengedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final ProgressBar progressbars;

    @NonNull
    public final RecyclerView rvMyvideos;

    /**
     * Private, so bind is the only way to build an instance; it passes only views it has already
     * null-checked, which keeps every field non-null.
     */
    private FragmentChallengedBinding(@NonNull RelativeLayout rootView, @NonNull TextView msgText,
                                      @NonNull ProgressBar progressbars, @NonNull RecyclerView rvMyvideos) {
        this.rootView = rootView;
        this.msgText = msgText;
        this.progressbars = progressbars;
        this.rvMyvideos = rvMyvideos;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallengedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passes parent so the inflater can build the root's layout params from it, but always
        // with attach false; attaching is done by hand below. If attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_challenged, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChallengedBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below can name the missing view.
        int id;
        missingId: {
            id = R.id.msg_text;
            TextView msgText = ViewBindings.findChildViewById(rootView, id);
            if (msgText == null) {
                break missingId;
            }

            id = R.id.progressbars;
            ProgressBar progressbars = ViewBindings.findChildViewById(rootView, id);
            if (progressbars == null) {
                break missingId;
            }

            id = R.id.rv_myvideos;
            RecyclerView rvMyvideos = ViewBindings.findChildViewById(rootView, id);
            if (rvMyvideos == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, so bind must be given
            // the root of this layout; this happens only after all three lookups pass.
            return new FragmentChallengedBinding((RelativeLayout) rootView, msgText, progressbars,
                    rvMyvideos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is named; for example, if both msg_text and
        // rv_myvideos are absent, the message names msg_text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
