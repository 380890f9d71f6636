/*
 * Share a video to a chat: a reel's "share to" opens RelatedCaseLawBottomSheet with the video's
 * details; it lists users (filtered as a name is typed), and a tap gets the pair's room and writes the
 * share record under Messages/<room> in the realtime tree.
 */
package com.e.FanBib;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Runs with the main looper paused. One test sends a video to one user and checks the per-user
 * "Sent" state as the search filter changes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RelatedCaseLawBottomSheetTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void tappingAUserSharesTheVideoIntoTheirRoom() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // User 1 is the sender, so the stored share's userId reads "1".
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        // A plain AppCompatActivity hosts the sheet, which only needs a fragment manager to show
        // in.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The arguments as the reel's side menu builds them.
        RelatedCaseLawBottomSheet sheet = new RelatedCaseLawBottomSheet();
        // The keys must match the ones the sheet reads from its arguments.
        Bundle bundle = new Bundle();
        bundle.putString("videoGif", StubServer.baseUrl() + "uploads/seed/cover.png");
        bundle.putString("videoDescription", "Sunset loop #chill");
        bundle.putString("postId", "1");
        bundle.putString("UserNname", "Leo Park");
        bundle.putString("GroupName", "");
        sheet.setArguments(bundle);
        sheet.show(host.getSupportFragmentManager(), sheet.getTag());
        AppHost.idleUntil(() -> sheet.getView() != null);
        RecyclerView users = sheet.getView().findViewById(R.id.rv_userList);
        // Three users listed, with at least one row laid out, so getChildAt returns a row later.
        AppHost.idleUntil(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 3 && users.getChildCount() > 0);
        ((EditText) sheet.getView().findViewById(R.id.ed_search_upload)).setText("om");
        // "om" narrows the list to one row.
        AppHost.idleUntil(() -> users.getAdapter().getItemCount() == 1 && users.getChildCount() == 1);

        Button send = users.getChildAt(0).findViewById(R.id.message_botton);
        send.performClick();
        // The label changes at the click, before the write is confirmed.
        assertEquals("Sent", send.getText().toString());
        AppHost.idleUntil(() -> StubServer.rtdb().get("Messages/2").isJsonObject());
        // The share is the first child under the room Messages/2, and its key is not checked.
        JsonElement share = StubServer.rtdb().get("Messages/2").getAsJsonObject().entrySet().iterator().next().getValue();
        JsonObject record = share.getAsJsonObject();
        assertEquals("1", record.get("postId").getAsString());
        assertEquals("1", record.get("userId").getAsString());
        assertEquals("Sunset loop #chill", record.get("shareVideo").getAsString());

        // The row that showed omar now shows ana, who has not been sent the video; omar keeps his "Sent".
        ((EditText) sheet.getView().findViewById(R.id.ed_search_upload)).setText("ana");
        // The filter reuses the same row for another user, whose button becomes enabled again and
        // reads "Send".
        AppHost.idleUntil(() -> users.getAdapter().getItemCount() == 1 && users.getChildCount() == 1
                && ((Button) users.getChildAt(0).findViewById(R.id.message_botton)).isEnabled());
        assertEquals("Send", ((Button) users.getChildAt(0).findViewById(R.id.message_botton)).getText().toString());
        ((EditText) sheet.getView().findViewById(R.id.ed_search_upload)).setText("om");
        // Filtering back shows that the sent state follows the user rather than the row.
        AppHost.idleUntil(() -> !((Button) users.getChildAt(0).findViewById(R.id.message_botton)).isEnabled());
        assertEquals("Sent", ((Button) users.getChildAt(0).findViewById(R.id.message_botton)).getText().toString());
    }
}
