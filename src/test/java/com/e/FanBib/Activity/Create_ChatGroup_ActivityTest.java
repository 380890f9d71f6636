/*
 * The group form's checks, opened from My Groups' create button: no subject, then no member picked;
 * neither creates a group.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Create_ChatGroup_ActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "1");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void aGroupNeedsASubjectAndAMember() throws Exception {
        Create_ChatGroup_Activity create = Robolectric.buildActivity(Create_ChatGroup_Activity.class,
                new Intent(ApplicationProvider.getApplicationContext(), Create_ChatGroup_Activity.class)).setup().get();
        RecyclerView users = create.findViewById(R.id.rv_chatList);
        // Waits for the three pickable users to load, so both checks run against a filled form.
        AppHost.idleUntil(() -> users.getAdapter() != null && AppHost.rows(users) == 3);

        // The subject is checked first: with no subject the toast names it, even though no member
        // is picked either.
        create.findViewById(R.id.img_done).performClick();
        assertEquals("Enter a Group Subject", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.ed_subject)).setText("Road Trip");
        // With a subject but still no member picked, the second check fires.
        create.findViewById(R.id.img_done).performClick();
        assertEquals("Select atleast one Member", ShadowToast.getTextOfLatestToast());
        AppHost.idleUntil(() -> true);
        // groups/5 stays empty, so neither click wrote a group there.
        assertTrue(StubServer.db().get("groups/5").isJsonNull());
    }
}
