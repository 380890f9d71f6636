/*
 * Chat list: the main screen's chat button opens Chat_List_Activity, which lists the user's rooms
 * newest first with the other member's name; a new message moves its room up (and a resumed screen
 * keeps one row a room); a row opens the room, "+" a new chat and the group icon the group list.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Chat_List_ActivityTest {

    /**
     * Each test is wrapped in AppHost.start here and AppHost.stop in stopServer, so every test
     * runs inside its own start/stop cycle rather than sharing one across tests.
     */
    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void roomsListNewestFirstMoveUpOnANewMessageAndOpenTheirScreens() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The user id is saved before the activity is built, so the screen already finds user "1"
        // when setup creates and resumes it.
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        ActivityController<Chat_List_Activity> controller = Robolectric.buildActivity(Chat_List_Activity.class,
                new Intent(app, Chat_List_Activity.class)).setup();
        Chat_List_Activity list = controller.get();
        RecyclerView rooms = list.findViewById(R.id.rv_chatList);
        // Both count and order are checked: exactly two rows, omar's room above leo's, which is
        // the newest-first order before any new message.
        AppHost.idleUntil(() -> rooms.getChildCount() == 2 && name(rooms, 0).equals("omar") && name(rooms, 1).equals("leo"));

        // Pausing and resuming before the message arrives tests that a resumed screen keeps one
        // row per room. The wait below still needs exactly two child views, and the adapter check
        // after it confirms two items, not just two visible rows.
        controller.pause().resume();
        // User 2 sends to user 1, so leo's room must rise to the top and show this text as its
        // last message.
        sendAsUser("2", "1", "Coffee later?");
        AppHost.idleUntil(() -> rooms.getChildCount() == 2 && name(rooms, 0).equals("leo")
                && ((TextView) rooms.getChildAt(0).findViewById(R.id.tv_last_msg)).getText().toString().equals("Coffee later?"));
        assertEquals(2, rooms.getAdapter().getItemCount());

        ShadowActivity shadow = shadowOf(list);
        // After the move, row 0 is leo's room, so the intent it starts must carry channelId "1".
        rooms.getChildAt(0).performClick();
        Intent room = shadow.getNextStartedActivity();
        assertEquals(Chatting_Activity.class.getName(), room.getComponent().getClassName());
        assertEquals("1", room.getStringExtra("channelId"));
        list.findViewById(R.id.img_add).performClick();
        assertEquals(New_User_Chatting_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.img_group).performClick();
        assertEquals(User_List_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the name from the row-th laid-out child. Child index matches list position here
     * because getChildCount was checked to be 2, so both rows are on screen.
     */
    private static String name(RecyclerView rooms, int row) {
        return ((TextView) rooms.getChildAt(row).findViewById(R.id.tv_name_chat)).getText().toString();
    }

    /** Another user's app sends a message through the stand-in. */
    static void sendAsUser(String from, String to, String text) throws Exception {
        // Posts the JSON body another client would send to StubServer's addChatMessage endpoint.
        // The body is built by plain concatenation, so from, to and text must not contain quotes
        // or backslashes.
        HttpURLConnection post = (HttpURLConnection) new URL(StubServer.baseUrl() + "addChatMessage").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"sender_id\":\"" + from + "\",\"receiver_id\":\"" + to + "\",\"message\":\"" + text + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and blocks until the reply arrives, so a rejected
        // message fails here instead of later in the UI wait.
        assertEquals(200, post.getResponseCode());
    }
}
