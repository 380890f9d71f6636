/*
 * Binds the fragment_search layout, rooted in a RelativeLayout, to five typed fields. The inflate
 * overloads inflate the layout and always end in bind. bind looks up each child id in order and
 * throws a NullPointerException naming the first one absent, or builds an instance holding final
 * references into the tree returned by getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final ProgressBar progressbars;

    @NonNull
    public final RecyclerView rvPublicVideos;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * Private, so that instances exist only after bind has found every view; the constructor only
     * stores references.
     */
    private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText edSearch,
            @NonNull LinearLayout layout1, @NonNull ProgressBar progressbars,
            @NonNull RecyclerView rvPublicVideos, @NonNull SwipeRefreshLayout swipeToRefresh) {
        this.rootView = rootView;
        this.edSearch = edSearch;
        this.layout1 = layout1;
        this.progressbars = progressbars;
        this.rvPublicVideos = rvPublicVideos;
        this.swipeToRefresh = swipeToRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters. Attaching happens manually below and
     * requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break the error message can name
        // the missing view.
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

            id = R.id.progressbars;
            ProgressBar progressbars = ViewBindings.findChildViewById(rootView, id);
            if (progressbars == null) {
                break missingId;
            }

            id = R.id.rv_public_videos;
            // As with the other lookups, a view under this id that is not a RecyclerView fails
            // with ClassCastException at the assignment.
            RecyclerView rvPublicVideos = ViewBindings.findChildViewById(rootView, id);
            if (rvPublicVideos == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The root cast throws ClassCastException
            // if the layout's root is not a RelativeLayout.
            return new FragmentSearchBinding((RelativeLayout) rootView, edSearch, layout1,
                    progressbars, rvPublicVideos, swipeToRefresh);
        }
        // Example: if layout_1 were missing, id stays R.id.layout_1 and its full resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
