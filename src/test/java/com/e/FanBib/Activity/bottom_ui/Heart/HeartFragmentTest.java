/*
 * The notifications tab: the signed-in user's notifications, each row opening the page its
 * page_open_type names; pull to refresh reloads the list and the close icon puts the reel feed in place.
 */
package com.e.FanBib.Activity.bottom_ui.Heart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.Chat_List_Activity;
import com.e.FanBib.Activity.Group_Profile_Screen;
import com.e.FanBib.Activity.My_Profile_Activity;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.Activity.Video_DetailsScreen;
import com.e.FanBib.Activity.bottom_ui.home.HomeFragment;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;

/**
 * Paused looper mode: each click and scroll below needs an idle before its effects can be read.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HeartFragmentTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void theNotificationsListAndEachRowOpensItsPage() throws Exception {
        // User 1 has four notifications, newest first, each opening a different kind of page.
        NavigationMainActivity main = open("1");
        RecyclerView list = main.findViewById(R.id.rv_public_videos);
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Newest first: chat, group, post, another user's profile.
        String[] texts = {"Omar Haddad sent you a message", "Leo Park added you to Night Owls",
                "Leo Park commented on your video", "Leo Park started following you"};
        // Runs parallel to texts: the row at index i must open pages[i].
        Class<?>[] pages = {Chat_List_Activity.class, Group_Profile_Screen.class, Video_DetailsScreen.class,
                OtherProfileActivity.class};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], text(list, i));
            row(list, i).itemView.performClick();
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(pages[i].getName(), page.getComponent().getClassName());
            // Only rows 1 to 3 carry extras worth checking: the group's id and name, the post's id
            // and clip url, and the other user's id.
            if (i == 1) {
                assertEquals("1", page.getStringExtra("groupId"));
                assertEquals("Night Owls", page.getStringExtra("groupName"));
            } else if (i == 2) {
                assertEquals("3", page.getStringExtra("post_id"));
                assertEquals(StubServer.baseUrl() + "uploads/seed/clip.mp4", page.getStringExtra("url"));
            } else if (i == 3) {
                assertEquals("2", page.getStringExtra("otherUserid"));
            }
        }
        // After the rows were opened the server holds the string "true" in notification 1's seen
        // field.
        assertEquals("true", StubServer.db().get("notifications/1/seen").getAsString());

        // A new notification shows after pull to refresh.
        StubServer.db().set("notifications/7", JsonParser.parseString("{\"user_id\": \"1\", \"from_user_id\": \"4\","
                + " \"message\": \"Omar Haddad started following you\", \"page_open_type\": \"Profile\", \"open_id\": \"4\","
                + " \"seen\": \"false\", \"created_date\": \"2026-12-06 09:00:00\"}"));
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeToRefresh);
        // SwipeRefreshLayout has a setter for its refresh listener but no getter, so the private
        // field is read by reflection and onRefresh is called straight away instead of faking a
        // pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The newly added notification raises the count from four to five once the reload answers.
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 5);
        // Being the newest, it takes the top row.
        assertEquals("Omar Haddad started following you", text(list, 0));

        // The close icon swaps the notifications tab for the reel feed in the nav host.
        main.findViewById(R.id.img_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getClass());
    }

    @Test
    public void aNotificationAboutTheUsersOwnProfileOpensMyProfile() throws Exception {
        // User 2 has two notifications; the newest points at that user's own profile.
        NavigationMainActivity main = open("2");
        RecyclerView list = main.findViewById(R.id.rv_public_videos);
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Your profile reached 2 followers", text(list, 0));
        row(list, 0).itemView.performClick();
        // A profile notification whose target is the signed-in user opens My_Profile_Activity
        // rather than OtherProfileActivity.
        assertEquals(My_Profile_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The main screen of the signed-in user, on its notifications tab. */
    private static NavigationMainActivity open(String userId) {
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, userId);
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        // Takes the permission request intent off the queue so later reads return only the pages
        // the rows open.
        shadowOf(main).getNextStartedActivity(); // the notification permission request
        main.findViewById(R.id.navigation_notification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView.findViewById(R.id.text_notification)).getText().toString();
    }

    /**
     * Scrolls first and then idles so the row is laid out; the returned holder is null if the
     * layout has not placed it.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }
}
