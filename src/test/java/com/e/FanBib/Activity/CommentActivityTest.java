/*
 * The comments of a post, opened from a reel page: the list, adding one (the list and the post's
 * count grow), deleting one's own, and an empty comment that is not sent.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.CustomModel;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommentActivityTest {
    private CommentActivity screen;
    private RecyclerView rows;

    @Before
    public void startServer() {
        AppHost.start();
        // The shared CustomModel singleton outlives a single test, so its listener is cleared
        // before this screen is built.
        CustomModel.getInstance().setListener(null);
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "1");
        // As a reel page of Leo's post 1 opens it.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), CommentActivity.class)
                .putExtra("profileImage", StubServer.baseUrl() + "uploads/seed/avatar.png").putExtra("postId", "1")
                .putExtra("name", "Leo Park").putExtra("description", "Sunset loop #chill").putExtra("position", (Integer) 4)
                .putExtra("username", "leo").putExtra("userId", "2");
        screen = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
        rows = screen.findViewById(R.id.rv_commentList);
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void theCommentsListAddAndDeleteOwn() throws Exception {
        // Post 1 starts with two comments; the adapter can be null until the first load sets it,
        // hence the null check.
        AppHost.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("Love this", text(0, R.id.tv_comment_data));
        assertEquals("Maya Rivers", text(0, R.id.tv_name_coment));

        ((EditText) screen.findViewById(R.id.ed_comment)).setText("Nice loop");
        // postimg acts as the send button for the text typed into ed_comment.
        screen.findViewById(R.id.postimg).performClick();
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        // The new comment is appended at position 2, and the server stores it under comments/4
        // linked to post_id "1".
        assertEquals("Nice loop", text(2, R.id.tv_comment_data));
        assertEquals("1", StubServer.db().get("comments/4/post_id").getAsString());

        // Only her own comments have a delete button.
        assertEquals(View.INVISIBLE, AppHost.row(rows, 1).findViewById(R.id.deleteCommentIB).getVisibility());
        // Row 0 is user 1's own comment, so its delete button is usable. Deleting it drops the
        // list back to two rows and removes comments/1 from the server.
        AppHost.row(rows, 0).findViewById(R.id.deleteCommentIB).performClick();
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(StubServer.db().get("comments/1").isJsonNull());
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        AppHost.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The field is still empty, so this click must not send anything.
        screen.findViewById(R.id.postimg).performClick();
        // With nothing to wait for, a fixed delay and one idle of the main looper give any request
        // the click might have made time to reach the server and its reply to run.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The comments table still holds its three starting entries; a sent empty comment would
        // make it four.
        assertEquals(3, StubServer.db().get("comments").getAsJsonObject().size());
    }

    private String text(int row, int id) {
        return ((TextView) AppHost.row(rows, row).findViewById(id)).getText().toString();
    }
}
