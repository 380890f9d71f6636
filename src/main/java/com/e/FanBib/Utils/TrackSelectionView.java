/*
 * The track list of the player's track-selection dialog (exo_track_selection_dialog). It is media3's
 * TrackSelectionView under the app's own name, so the layout and its binding can refer to it.
 */
package com.e.FanBib.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class TrackSelectionView extends androidx.media3.ui.TrackSelectionView {

    public TrackSelectionView(Context context) {
        super(context);
    }

    public TrackSelectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackSelectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
