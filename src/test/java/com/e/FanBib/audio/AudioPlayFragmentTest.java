/*
 * The player: the audio home tab plays the home list through the media session and shows the current
 * item; play/pause, next, like, save, share, the artist and the comments act on that item. The full
 * player screen (AudioPlayActivity, which the compact player opens) shows the same item.
 */
package com.e.FanBib.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.LoginTwoActivity;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.Activity.audiocomment.AudioCommentActivity;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Runs with the main looper paused. One test drives the home tab's player controls and then the
 * full player screen, including the sign-in prompt when no one is signed in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioPlayFragmentTest {
    /**
     * The application context, used for the saved user id.
     */
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
        // The seeded tone lasts half a second; a minute of silence at its URL keeps the player on one item.
        byte[] wav = new byte[44 + 8000 * 60];
        // Standard 44-byte WAV header: chunk size is length minus 8, PCM format 1, one channel,
        // 8000 samples a second, byte rate 8000, block align 1 and 8 bits per sample. At 8000
        // bytes a second, the 480000 data bytes last 60 seconds.
        ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(wav.length - 8)
                .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(wav.length - 44);
        // 8-bit PCM is unsigned, so 128 is the zero level, and the data is silence.
        Arrays.fill(wav, 44, wav.length, (byte) 128);
        StubServer.files().put("uploads/seed/tone.wav", new StubServer.Blob("audio/wav", wav));
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void theHomeTabPlaysAndActsOnTheCurrentAudio() throws Exception {
        // User 4 acts in this test, so the like and save land under likes/4 and saves/4.
        Preferences.save(app, Preferences.KEY_USER_ID, "4");
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.findViewById(R.id.navigation_home).performClick();
        MediaController player = AppHost.audioPlayer();
        TextView title = main.findViewById(R.id.mediaTitleTV);
        TextView likes = main.findViewById(R.id.likeTV);
        // The home list is queued and playing once its first item's counts show.
        AppHost.idleUntil(() -> player.getCurrentMediaItem() != null && player.getPlayWhenReady()
                && likes.getVisibility() == View.VISIBLE && likes.getText().length() > 0);
        // Pausing keeps the current item fixed while the checks below look it up by mediaId.
        main.findViewById(androidx.media3.ui.R.id.exo_play_pause).performClick();
        AppHost.idleUntil(() -> !player.getPlayWhenReady());
        // The mediaId is the key of the audio record, so title, artist and counts are read from
        // the server data under it.
        String id = player.getCurrentMediaItem().mediaId;
        AppHost.idleUntil(() -> title.getText().toString().equals(text("audio/" + id + "/title")));
        assertEquals(text("users/" + text("audio/" + id + "/user_id") + "/name"),
                ((TextView) main.findViewById(R.id.artistTV)).getText().toString());

        likes.performClick();
        // The like is done once the server has the entry and the label equals the number of likes
        // stored.
        AppHost.idleUntil(() -> !StubServer.db().get("audio/" + id + "/likes/4").isJsonNull()
                && likes.getText().toString().equals(String.valueOf(count("audio/" + id + "/likes"))));
        View save = main.findViewById(R.id.saveIB);
        save.performClick();
        // The save button becomes activated once the save is acknowledged.
        AppHost.idleUntil(save::isActivated);
        assertTrue(StubServer.db().get("audio/" + id + "/saves/4").getAsBoolean());

        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The drain just above ensures that awaitStarted returns the share intent and not an
        // earlier start.
        main.findViewById(R.id.img_share).performClick();
        Intent share = awaitStarted(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/audio/" + id));
        main.findViewById(R.id.artistTV).performClick();
        // The profile start is read at once, without waiting.
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(text("audio/" + id + "/user_id"), profile.getStringExtra("otherUserid"));
        main.findViewById(R.id.commentCountTV).performClick();
        Intent comments = awaitStarted(main);
        assertEquals(AudioCommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comments screen gets the audio id as a long extra.
        assertEquals(Long.parseLong(id), comments.getLongExtra("EXTRA_AUDIO_ID", 0));

        // The tab tapped again opens a new page on the queued list. Next (or previous, at the end of
        // the list) moves to another item, whose title and counts show.
        main.findViewById(R.id.navigation_home).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView views = main.findViewById(R.id.viewTV);
        AppHost.idleUntil(() -> views.getVisibility() == View.VISIBLE && views.getText().length() > 0);
        // Uses next, or previous when the current item is the last, so the player always moves to
        // a different item.
        main.findViewById(player.hasNextMediaItem() ? androidx.media3.ui.R.id.exo_next : androidx.media3.ui.R.id.exo_prev)
                .performClick();
        AppHost.idleUntil(() -> !id.equals(player.getCurrentMediaItem().mediaId));
        MediaItem next = player.getCurrentMediaItem();
        TextView nextTitle = main.findViewById(R.id.mediaTitleTV);
        AppHost.idleUntil(() -> nextTitle.getText().toString().equals(text("audio/" + next.mediaId + "/title")));
        // The view count label must equal the stored view_count of the new item.
        AppHost.idleUntil(() -> views.getText().toString().equals(text("audio/" + next.mediaId + "/view_count")));

        // The full player screen, as the compact player opens it, shows the same item.
        AudioPlayActivity full = Robolectric.buildActivity(AudioPlayActivity.class,
                AudioPlayActivity.Companion.getIntentForAudio(main, 0L)).setup().get();
        // Although built with audio id 0, the screen is expected to show the item now playing.
        TextView fullTitle = full.findViewById(R.id.mediaTitleTV);
        AppHost.idleUntil(() -> fullTitle.getText().toString().equals(text("audio/" + next.mediaId + "/title")));
        player.release();

        // Saving user id "0" makes the comment tap ask for a sign-in. Its positive button starts
        // LoginTwoActivity.
        Preferences.save(app, Preferences.KEY_USER_ID, "0");
        full.findViewById(R.id.commentCountTV).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoginTwoActivity.class.getName(), shadowOf(full).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the first recorded start seen while idling. The array carries it out of the lambda.
     */
    private static Intent awaitStarted(android.app.Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        AppHost.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String text(String path) {
        return StubServer.db().get(path).getAsString();
    }

    private static int count(String path) {
        // Returns the number of children under path, for example the likes on an audio item, or 0
        // when the value is not an object.
        return StubServer.db().get(path).isJsonObject() ? StubServer.db().get(path).getAsJsonObject().size() : 0;
    }
}
