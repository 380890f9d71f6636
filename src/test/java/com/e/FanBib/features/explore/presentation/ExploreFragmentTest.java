/*
 * The explore page's taps: an artist, a playlist item, a video, a genre, "see all" and the search label
 * (a guest gets the sign-up dialog instead).
 */
package com.e.FanBib.features.explore.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.session.MediaController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.LikedAudioListActivity;
import com.e.FanBib.Activity.LoginTwoActivity;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.Activity.SecondSearchActivity;
import com.e.FanBib.Activity.videoDetails.NewVideoDetailsActivity;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.features.audioplaylist.AudioPlaylistActivity;
import com.e.FanBib.features.explore.presentation.adapter.section.SectionItemViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Uses a paused looper, so explore sections bind and player changes appear only while the looper
 * is idled.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExploreFragmentTest {
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void eachExploreTapOpensItsScreenOrPlays() throws Exception {
        // Signs in as user 1. Later in the test the id is set to "0" to reach the guest path.
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        RecyclerView sections = main.findViewById(R.id.baseRV);
        // Waits until more than five sections are loaded, so every section title used below can be
        // found.
        AppHost.idleUntil(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 5);
        while (shadowOf(main).getNextStartedActivity() != null) ;

        item(sections, "Artists", 0).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The first artist opens that user's profile, with the id passed as the string extra
        // otherUserid.
        assertEquals("1", profile.getStringExtra("otherUserid")); // Maya uploads the most audio

        item(sections, "Videos", 0).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(NewVideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("5", video.getStringExtra("post_id"));

        // Chill holds City Walk (2) after Slow Tide (3): its second item plays from there.
        item(sections, "Chill", 1).performClick();
        MediaController player = AppHost.audioPlayer();
        AppHost.idleUntil(() -> player.getMediaItemCount() == 2 && "2".equals(player.getCurrentMediaItem().mediaId));
        assertEquals(1, player.getCurrentMediaItemIndex());
        player.release();

        item(sections, "Genres", 0).performClick();
        // Genre 0 opens category 1, "Pop". Genre 3 opens id 1 too, but as a duration playlist
        // titled "Under a minute", so the type extra is what tells them apart.
        assertPlaylist(shadowOf(main).getNextStartedActivity(), 1, AudioPlaylistActivity.PlaylistType.CATEGORY, "Pop");
        item(sections, "Genres", 3).performClick();
        assertPlaylist(shadowOf(main).getNextStartedActivity(), 1, AudioPlaylistActivity.PlaylistType.DURATION_PLAYLIST,
                "Under a minute");
        // "See all" on a category section opens that category's playlist, titled with the
        // section's own title.
        section(sections, "Pop picks").getBinding().seeAllTV.performClick();
        assertPlaylist(shadowOf(main).getNextStartedActivity(), 1, AudioPlaylistActivity.PlaylistType.CATEGORY, "Pop picks");
        section(sections, "Recently liked").getBinding().seeAllTV.performClick();
        assertEquals(LikedAudioListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.searchLabelTV).performClick();
        assertEquals(SecondSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // With user id "0" the search label shows a sign-up dialog instead of opening search. Its
        // positive button leads to LoginTwoActivity once the looper has run.
        Preferences.save(app, Preferences.KEY_USER_ID, "0");
        main.findViewById(R.id.searchLabelTV).performClick();
        AlertDialog signUp = (AlertDialog) ShadowDialog.getLatestDialog();
        signUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginTwoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertPlaylist(Intent intent, long id, AudioPlaylistActivity.PlaylistType type, String title) {
        assertEquals(AudioPlaylistActivity.class.getName(), intent.getComponent().getClassName());
        // getLongExtra defaults to 0, so a missing playlist id fails against any expected id, as
        // it does here for 1.
        assertEquals(id, intent.getLongExtra("EXTRA_PLAYLIST_ID", 0));
        assertEquals(type, intent.getSerializableExtra("EXTRA_PLAYLIST_TYPE"));
        assertEquals(title, intent.getStringExtra("EXTRA_PLAYLIST_TITLE"));
    }

    /**
     * getChildAt counts laid-out children of the section's inner list, so index is a position
     * among the items shown in that section.
     */
    private static android.view.View item(RecyclerView sections, String title, int index) {
        return section(sections, title).getBinding().sectionItemsRV.getChildAt(index);
    }

    /** Scrolls the section list to the section with that title. */
    private static SectionItemViewHolder section(RecyclerView sections, String title) {
        // Scrolls to each position in turn and idles for 100 ms so the row is laid out and bound
        // before it is read. A position with no bound holder is skipped, and AssertionError is
        // thrown if no section has the title.
        for (int position = 0; position < sections.getAdapter().getItemCount(); position++) {
            sections.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SectionItemViewHolder row = (SectionItemViewHolder) sections.findViewHolderForAdapterPosition(position);
            if (row != null && row.getBinding().titleTV.getText().toString().equals(title)) return row;
        }
        throw new AssertionError("No section " + title);
    }
}
