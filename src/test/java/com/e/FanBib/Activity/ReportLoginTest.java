/*
 * Report a problem before logging in: from the log-in screen's link, a bug or suggestion with a
 * text and a picked attachment is stored by the stand-in, and the log-in screen opens again.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReportLoginTest {

    @Before
    public void startServer() {
        // AppHost.start runs before any screen is built, so each test's activities talk to a fresh
        // StubServer from their first request.
        AppHost.start();
        // ImageFile is a static field, so a picture picked in an earlier test in the same JVM
        // would survive into this one; clearing it here and again in stopServer keeps every test
        // starting with no attachment.
        NavigationMainActivity.ImageFile = null;
    }

    @After
    public void stopServer() {
        NavigationMainActivity.ImageFile = null;
        AppHost.stop();
    }

    @Test
    public void aBugReportWithAnAttachmentIsStored() throws Exception {
        // The log-in screen is the entry point; its report link only records an intent, which is
        // then handed to a second built activity, because Robolectric does not start activities by
        // itself.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_report).performClick();
        ReportLogin report = Robolectric.buildActivity(ReportLogin.class, shadowOf(login).getNextStartedActivity()).setup().get();

        ((EditText) report.findViewById(R.id.et_bio)).setText("The feed froze");
        // Submitting with text but neither report type ticked is refused with a toast.
        report.findViewById(R.id.btn_signup).performClick();
        assertEquals("Select type of report", ShadowToast.getTextOfLatestToast());

        report.findViewById(R.id.pic_botton).performClick();
        // The picture button fires an ACTION_GET_CONTENT intent; the test answers it itself by
        // registering three bytes for a content URI and returning that URI as a RESULT_OK result,
        // so the screen reads exactly those bytes.
        Intent pick = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/8");
        shadowOf(report.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // Draining every remaining started intent matters: otherwise the later
        // getNextStartedActivity call could return the leftover permission request instead of the
        // log-in screen.
        while (shadowOf(report).getNextStartedActivity() != null) {
            // The permission request made when the screen opened.
        }

        report.findViewById(R.id.checkbox_bug).performClick();
        report.findViewById(R.id.btn_signup).performClick();
        // With the looper paused, the upload reply only lands while AppHost idles; peek leaves the
        // started intent queued so the next line can still take it.
        AppHost.idleUntil(() -> shadowOf(report).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        // The first stored report sits at suggestions/1, with the two type flags kept as the
        // strings "1" and "0".
        JsonObject stored = StubServer.db().get("suggestions/1").getAsJsonObject();
        assertEquals("1", stored.get("bug").getAsString());
        assertEquals("0", stored.get("suggestion").getAsString());
        assertEquals("The feed froze", stored.get("description").getAsString());
        String attachment = stored.get("attachment").getAsString();
        // The attachment is a URL whose path holds uploads/suggestions/1_; the value is passed as
        // the failure message so a mismatch shows it.
        assertTrue(attachment, attachment.contains("uploads/suggestions/1_"));
        // Cutting StubServer.baseUrl() off the URL gives the key of the stored file, whose three
        // bytes match the three registered for the picked URI.
        assertEquals(3, StubServer.files().get(attachment.substring(StubServer.baseUrl().length())).data().length);

        // A second report, with no picture picked, carries none.
        report.findViewById(R.id.btn_signup).performClick();
        // The same screen object is clicked again after it has started the log-in screen, and the
        // next report lands at suggestions/2; the assertion shows the first report's picture is
        // not reused.
        AppHost.idleUntil(() -> StubServer.db().get("suggestions/2").isJsonObject());
        assertFalse(StubServer.db().get("suggestions/2").getAsJsonObject().has("attachment"));
    }
}
