/*
 * A new chat: New_User_Chatting_Activity lists the other users, filters them as a name is typed, and
 * a row's message button opens Chatting_Activity on the pair's room, where Send works.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Runs under Robolectric with a paused looper; each wait goes through AppHost.idleUntil so network
 * callbacks and layout get the chance to run.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class New_User_Chatting_ActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void aPickedUserOpensTheirNewRoomWhereSendWorks() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // User "1" is signed in, so the list holds every other user.
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        StubServer.db().set("users/4/image", new JsonPrimitive("")); // omar signed up without a photo
        New_User_Chatting_Activity users = Robolectric.buildActivity(New_User_Chatting_Activity.class,
                new Intent(app, New_User_Chatting_Activity.class)).setup().get();
        RecyclerView rows = users.findViewById(R.id.rv_chatList);
        // One row per user except the signed-in one; for example four users give three rows.
        int others = StubServer.db().get("users").getAsJsonObject().size() - 1;
        // The adapter count and the child count are waited for separately, because the adapter can
        // hold its rows before layout has made their views.
        AppHost.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == others);
        AppHost.idleUntil(() -> rows.getChildCount() == others);
        ((EditText) users.findViewById(R.id.ed_search_upload)).setText("an");
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals("ana", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.message_botton).performClick();
        Intent[] next = new Intent[1];
        // The room is set up through a call before the chat is started, so the test waits for the
        // started intent.
        AppHost.idleUntil(() -> (next[0] = shadowOf(users).getNextStartedActivity()) != null);
        assertEquals(Chatting_Activity.class.getName(), next[0].getComponent().getClassName());
        // Room "3" is the pair's room, which Chatting_Activity opens from this extra.
        assertEquals("3", next[0].getStringExtra("channelId"));

        // The chat screen is built from the very intent the list started, extras included.
        Chatting_Activity chat = Robolectric.buildActivity(Chatting_Activity.class, next[0]).setup().get();
        // Both members must be loaded before Send, so the message is sent with both users known.
        AppHost.idleUntil(() -> chat.mChatUsers.size() == 2);
        ((EditText) chat.findViewById(R.id.et_message)).setText("Hi Ana");
        chat.findViewById(R.id.tv_send).performClick();
        RecyclerView messages = chat.findViewById(R.id.testdisplay);
        // The sent message shows as the room's only row.
        AppHost.idleUntil(() -> messages.getChildCount() == 1);
        // Sending also writes the room's last message into the realtime store under room 3.
        assertEquals("Hi Ana", StubServer.rtdb().get("userChatRooms/3/3/lastMessage").getAsString());
    }
}
