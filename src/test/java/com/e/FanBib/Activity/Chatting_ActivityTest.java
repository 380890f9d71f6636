/*
 * A chat room: Chatting_Activity, opened from a chat-list row, shows the room's messages, clears the
 * user's unread count and marks them online; Send stores the message for both users, a blank message
 * offers no Send, and leaving marks the user offline.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Chatting_ActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void aRoomShowsItsMessagesAndSendsANewOneToBothUsers() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        // The screen opens room "2" for user "1"; the other extras only feed the header, with an
        // empty image.
        Intent open = new Intent(app, Chatting_Activity.class).putExtra("channelId", "2").putExtra("type", "1")
                .putExtra("username", "omar").putExtra("imagePersone", "");
        ActivityController<Chatting_Activity> controller = Robolectric.buildActivity(Chatting_Activity.class, open).setup();
        Chatting_Activity chat = controller.get();
        RecyclerView messages = chat.findViewById(R.id.testdisplay);
        // One condition covers four effects of opening the room: one message row, two chat users
        // loaded, user 1's unread count for room 2 reset to "0", and user 1's status set to
        // "online". rtdb turns a missing value into "", so these checks keep waiting instead of
        // throwing before the data is written.
        AppHost.idleUntil(() -> messages.getChildCount() == 1 && chat.mChatUsers.size() == 2
                && rtdb("userChatRooms/1/2/unreadMessageCount").getAsString().equals("0")
                && rtdb("user_status/1/status").getAsString().equals("online"));
        assertEquals("Nice dance video?", text(messages.getChildAt(0), R.id.you_tv_message));

        EditText box = chat.findViewById(R.id.et_message);
        // Whitespace alone counts as blank: tv_send is gone and tv_send_HIDE is shown in its
        // place.
        box.setText("   ");
        assertEquals(View.GONE, chat.findViewById(R.id.tv_send).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_send_HIDE).getVisibility());

        box.setText("Thanks Omar");
        chat.findViewById(R.id.tv_send).performClick();
        // The newest message is at position 0, drawn at the bottom.
        AppHost.idleUntil(() -> messages.getAdapter().getItemCount() == 2 && messages.findViewHolderForAdapterPosition(0) != null
                && text(messages.findViewHolderForAdapterPosition(0).itemView, R.id.me_tv_message).equals("Thanks Omar"));
        // The other member's copy of room 2 lives under userChatRooms/4/2, matching the
        // userChatRooms/<user>/<room> layout used for user 1 above. Its last message becomes the
        // sent text and its unread count "1".
        assertEquals("Thanks Omar", rtdb("userChatRooms/4/2/lastMessage").getAsString());
        assertEquals("1", rtdb("userChatRooms/4/2/unreadMessageCount").getAsString());

        // Status turns "offline" only once pause and stop have run; the wait polls until the
        // database shows it.
        controller.pause().stop();
        AppHost.idleUntil(() -> rtdb("user_status/1/status").getAsString().equals("offline"));
    }

    /**
     * Reads a path from StubServer's realtime-database JSON. A JSON null becomes an empty string
     * primitive, so getAsString never throws on an absent path.
     */
    private static JsonElement rtdb(String path) {
        JsonElement value = StubServer.rtdb().get(path);
        return value.isJsonNull() ? new com.google.gson.JsonPrimitive("") : value;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
