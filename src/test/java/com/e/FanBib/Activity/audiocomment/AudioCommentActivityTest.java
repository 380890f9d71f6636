/*
 * An audio's comments: the list the stand-in holds, and a posted comment that stays with the stand-in's
 * id, or goes again when the call fails.
 */
package com.e.FanBib.Activity.audiocomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioCommentActivityTest {
    /**
     * The application context is used both to save the signed-in user and to build the screen's
     * start intent.
     */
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
    public void theCommentsListAndAPostedCommentStays() throws Exception {
        Preferences.save(app, Preferences.KEY_USER_ID, "4");
        AudioCommentActivity screen = open();
        RecyclerView rows = screen.findViewById(R.id.rv_commentList);
        // The screen loads the two comments StubServer holds for audio 1, in the order asserted
        // below.
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Lovely tune", "On repeat"), texts(rows, R.id.tv_comment_data));
        assertEquals(List.of("Leo Park", "Ana Silva"), texts(rows, R.id.tv_name_coment));

        ((TextView) screen.findViewById(R.id.ed_comment)).setText("  Great hook ");
        screen.findViewById(R.id.postimg).performClick();
        // The new comment is stored with id 3, after the two held ones, and the list grows to
        // three rows, so both are awaited.
        AppHost.idleUntil(() -> StubServer.db().get("audio/1/comments/3").isJsonObject() && rows.getAdapter().getItemCount() == 3);
        assertEquals("Great hook", StubServer.db().get("audio/1/comments/3/comment").getAsString());
        assertEquals("4", StubServer.db().get("audio/1/comments/3/user_id").getAsString());
        assertEquals("Great hook", texts(rows, R.id.tv_comment_data).get(2));
        // The input field is emptied after a successful post.
        assertEquals("", ((TextView) screen.findViewById(R.id.ed_comment)).getText().toString());
    }

    @Test
    public void aCommentTheStandInRefusesGoesAgain() throws Exception {
        // User 77 does not exist on StubServer, so the post call fails.
        Preferences.save(app, Preferences.KEY_USER_ID, "77"); // no such user
        AudioCommentActivity screen = open();
        RecyclerView rows = screen.findViewById(R.id.rv_commentList);
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        ((TextView) screen.findViewById(R.id.ed_comment)).setText("Hello");
        screen.findViewById(R.id.postimg).performClick();
        // A failed call leaves no state to wait for, so the test idles for a fixed 1.5 seconds of
        // wall-clock time to let the reply arrive.
        long until = System.currentTimeMillis() + 1500;
        AppHost.idleUntil(() -> System.currentTimeMillis() > until);
        // The list still shows only the two held comments, and the field is cleared even though
        // nothing was stored.
        assertEquals(List.of("Lovely tune", "On repeat"), texts(rows, R.id.tv_comment_data));
        assertEquals("", ((TextView) screen.findViewById(R.id.ed_comment)).getText().toString());
        assertTrue(StubServer.db().get("audio/1/comments/3").isJsonNull());
    }

    /**
     * The screen is built from the Companion's start intent for audio 1, which is why comments are
     * read and written under audio/1.
     */
    private AudioCommentActivity open() {
        return Robolectric.buildActivity(AudioCommentActivity.class,
                AudioCommentActivity.Companion.getStartIntent(app, 1)).setup().get();
    }

    /**
     * Reads the text of view id from each row, in adapter order, for as many rows as the adapter
     * reports.
     */
    private static List<String> texts(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) AppHost.row(rows, i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
