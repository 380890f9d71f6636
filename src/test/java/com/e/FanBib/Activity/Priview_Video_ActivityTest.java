/*
 * The publish form the add tab opens with a picked video: the description's counter and hashtag
 * suggestions, its four pickers, its checks, the payout question for downloads, and Publish, which
 * queues the background upload and goes back to the main screen.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.e.FanBib.Activity.bottom_ui.Add.AddFragment;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.videoupload.VideoUploadConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * Tests the publish form under Robolectric with a paused looper, driving each picker activity by
 * hand and passing its result back the way the system would.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Priview_Video_ActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "1");
        // These are static fields that carry over from one test to the next, so each test resets
        // them before any form is built.
        AllUserListActivityChallenge.ChallengeStatus = "none";
        AllUserListActivityFriend.friendStatus = "public";
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /** The form as AddFragment opens it after a pick: the video's URI, its copy in the app's files, its size. */
    static Priview_Video_Activity openForm() throws Exception {
        // A plain host activity supplies the app's files directory and the context for the form's
        // intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File copy = new File(host.getFilesDir(), "picked-video");
        // Copies the bundled test clip into app storage so the form gets a real file to read and
        // upload.
        try (InputStream in = com.e.FanBib.stubserver.StubServer.class.getResourceAsStream("/stubserver/clip.mp4")) {
            Files.write(copy.toPath(), in.readAllBytes());
        }
        // The form takes its thumbnail from this static field instead of from its intent.
        AddFragment.thumb = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        // Extra keys are spelled exactly as the form reads them.
        Intent intent = new Intent(host, Priview_Video_Activity.class)
                .putExtra("video", Uri.fromFile(copy).toString())
                .putExtra("yourUri", Uri.fromFile(new File("/mnt/sdcard/thumb")).toString())
                .putExtra("yourRealPath", copy.getPath())
                .putExtra("hight", 240)
                .putExtra("widht", 320);
        Priview_Video_Activity form = Robolectric.buildActivity(Priview_Video_Activity.class, intent).setup().get();
        // Runs the work the form posted while it was being set up.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** Opens the picker the form started, as the system would. */
    private static <T extends Activity> T picker(Activity form, Class<T> type) {
        // The form starts each picker for a result; clearing the list afterwards keeps a later
        // lookup from seeing this intent again.
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).clearNextStartedActivities();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Hands the picker's result back to the form. */
    private static void returnResult(Activity form, Activity picker, int requestCode) {
        // The picker must have finished with a result before it is handed back.
        assertTrue(picker.isFinishing());
        // Robolectric matches the result to its request by the intent the form started, so the
        // picker's own intent is passed here.
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows text, once the list has loaded; the list is scrolled to each row in turn. */
    public static View row(RecyclerView list, String text) throws InterruptedException {
        // A one-element array lets the lambda hand back the row it found.
        View[] found = new View[1];
        // Each attempt scrolls through all positions, because the list only creates views for rows
        // that are on screen; the wait repeats until the list has loaded and a row matches.
        AppHost.idleUntil(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                list.scrollToPosition(i);
                // Gives the scroll 20 ms to lay out the rows at the new position before they are
                // searched.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                found[0] = find(list, text);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Returns the view directly below the RecyclerView that contains the text, that is the whole
     * row: in a list with a row holding a text view "chill", the inner call returns the row, and
     * the list level returns its child, the row itself.
     */
    private static View find(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return parent;
            if (child instanceof ViewGroup) {
                View inner = find((ViewGroup) child, text);
                // Below the list level, the deepest match is passed up unchanged until it reaches
                // the list, which swaps it for its own child.
                if (inner != null) return parent instanceof RecyclerView ? child : inner;
            }
        }
        return null;
    }

    /**
     * The category picker is opened from the form, a row is picked, confirmed with its button, and
     * the result is handed back.
     */
    private static void chooseCategory(Priview_Video_Activity form, String name) throws InterruptedException {
        form.findViewById(R.id.rv_category).performClick();
        SelectVideoCategory categories = picker(form, SelectVideoCategory.class);
        row(categories.findViewById(R.id.rv_cat), name).performClick();
        categories.findViewById(R.id.btn_signup).performClick();
        returnResult(form, categories, 4);
    }

    @Test
    public void theDescriptionIsCountedAndATypedHashtagIsCompletedFromTheSuggestions() throws Exception {
        Priview_Video_Activity form = openForm();
        EditText description = form.findViewById(R.id.description);
        // Typed with a capital, as the suggestions are matched whatever the case.
        description.setText("Warm up #Ch");
        // The limit is 140 characters: "Warm up #Ch" is 11 long, leaving 129.
        assertEquals("129 Character left", ((TextView) form.findViewById(R.id.tv_char)).getText().toString());

        // Suggestions load after a delay while typing, so 500 ms of simulated time passes before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView suggestions = form.findViewById(R.id.rv_hastagview);
        form.findViewById(R.id.tv_hastag).performClick();
        View chill = row(suggestions, "chill");
        assertEquals("Post Count 3", ((TextView) chill.findViewById(R.id.tv_postcount)).getText().toString());
        chill.performClick();
        // The partial tag is replaced by the chosen one, followed by a space.
        assertEquals("Warm up #chill ", description.getText().toString());
    }

    @Test
    public void eachPickerReturnsWhatTheFormShows() throws Exception {
        Priview_Video_Activity form = openForm();

        // "Music" shows the extra section; picking "Dance" afterwards hides it again.
        chooseCategory(form, "Music");
        assertEquals("Music", ((TextView) form.findViewById(R.id.tv_cha_tag)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.sadasdsa).getVisibility());
        chooseCategory(form, "Dance");
        assertEquals(View.GONE, form.findViewById(R.id.sadasdsa).getVisibility());

        // Challenge: chosen friends from the list of users.
        form.findViewById(R.id.rv_want_challenge).performClick();
        AllUserListActivityChallenge challenge = picker(form, AllUserListActivityChallenge.class);
        // Friends mode is chosen before any user is picked.
        challenge.findViewById(R.id.friend_rl).performClick();
        ((EditText) challenge.findViewById(R.id.ed_search_upload)).setText("le");
        row(challenge.findViewById(R.id.rv_userList), "leo").findViewById(R.id.layout_1).performClick();
        challenge.findViewById(R.id.btn_signup).performClick();
        returnResult(form, challenge, 1);
        // The form shows the chosen mode and keeps the picked user's id.
        assertEquals("Friends", ((TextView) form.findViewById(R.id.tv_status_challenge)).getText().toString());
        assertEquals("2", form.getChallenge_user_id());
        // One row appears for each challenged user.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv_challenge)).getAdapter().getItemCount());

        // Tag: searching before the list has loaded is harmless.
        form.findViewById(R.id.rv_want_tag).performClick();
        AllUserListActivityTag tag = picker(form, AllUserListActivityTag.class);
        ((EditText) tag.findViewById(R.id.ed_search_upload)).setText("an");
        ((EditText) tag.findViewById(R.id.ed_search_upload)).setText("");
        row(tag.findViewById(R.id.rv_userList), "ana").findViewById(R.id.layout_1).performClick();
        tag.findViewById(R.id.btn_signup).performClick();
        returnResult(form, tag, 2);
        // The tagged user's id comes back from the tag picker.
        assertEquals("3", form.getTag_user_id());

        // Audience: the challenged friends come preselected; confirm keeps them.
        form.findViewById(R.id.rv_want_view).performClick();
        AllUserListActivityFriend friends = picker(form, AllUserListActivityFriend.class);
        // The form passes the challenge mode on to the audience picker, which is how the
        // challenged friends come preselected.
        assertEquals("friends", friends.getIntent().getStringExtra("Challenge_status"));
        friends.findViewById(R.id.friend_rl).performClick();
        // Waits for the list to load, so the confirm below runs with the preselection in place.
        row(friends.findViewById(R.id.rv_userList), "leo");
        friends.findViewById(R.id.btn_signup).performClick();
        returnResult(form, friends, 3);
        assertEquals("friends", form.getFriends_status());
        // Confirming without changes keeps friends mode and the challenged user.
        assertEquals("2", form.getFriends_user_id());
    }

    @Test
    public void publishChecksTheDescriptionTheCategoryAndDownloadWithAChallenge() throws Exception {
        Priview_Video_Activity form = openForm();
        View publish = form.findViewById(R.id.btn_signup);
        // The checks run in order: description first, then category, then the challenge and
        // download pairing.
        publish.performClick();
        assertEquals("Please write a description", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.description)).setText("Morning run");
        publish.performClick();
        assertEquals("Please select video category", ShadowToast.getTextOfLatestToast());
        chooseCategory(form, "Music");
        // Setting a public challenge directly and then ticking download makes the last check fail.
        form.setChallenge_status("public");
        form.findViewById(R.id.musiccheck).performClick();
        publish.performClick();
        assertEquals("Challenge and download not allowed together", ShadowToast.getTextOfLatestToast());
        // No screen is started while any check fails.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void downloadWithoutAPayoutAccountOffersTheProfile() throws Exception {
        // Granting the media permissions up front lets publish get past the permission request to
        // the payout check.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        Priview_Video_Activity form = openForm();
        ((EditText) form.findViewById(R.id.description)).setText("Morning run");
        chooseCategory(form, "Music");
        // Download is ticked without a payout account, so publish stops at a dialog offering the
        // profile.
        form.findViewById(R.id.musiccheck).performClick();
        form.findViewById(R.id.btn_signup).performClick();

        // The dialog appears only after a call answers, so the test waits for it.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(My_Profile_Activity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The upload is not queued when the user goes to the profile instead.
        assertTrue(WorkManager.getInstance(form).getWorkInfosByTag(VideoUploadConstants.WORKER_VIDEO_UPLOAD_TAG).get().isEmpty());
    }

    @Test
    public void publishQueuesTheUploadAndOpensTheMainScreen() throws Exception {
        Priview_Video_Activity form = openForm();
        ((EditText) form.findViewById(R.id.description)).setText("Morning run #run");
        chooseCategory(form, "Dance");
        View publish = form.findViewById(R.id.btn_signup);
        publish.performClick();
        // The first tap asks for the media permissions; the user grants them and taps again.
        int request = shadowOf(form).getLastRequestedPermission().requestCode;
        String[] media = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
        shadowOf(form.getApplication()).grantPermissions(media);
        // Each result is 0, which is PackageManager.PERMISSION_GRANTED.
        form.onRequestPermissionsResult(request, media, new int[]{0, 0, 0});
        publish.performClick();

        Intent main = shadowOf(form).getNextStartedActivity();
        assertEquals(NavigationMainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must be exactly these two, so the existing main screen is reused instead of
        // stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
        assertTrue(form.isFinishing());
        List<WorkInfo> work = WorkManager.getInstance(form).getWorkInfosByTag(VideoUploadConstants.WORKER_VIDEO_UPLOAD_TAG).get();
        // Exactly one upload job is queued under the upload tag.
        assertEquals(1, work.size());

        // The main screen it opens tells of the upload and of the coins the video earns.
        Robolectric.buildActivity(NavigationMainActivity.class, main).setup();
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && "Yay! You will earn 10 coins on this video once Approved"
                .equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
    }

    @Test
    public void selectAllAfterOnePickTagsEachUserOnce() throws Exception {
        Priview_Video_Activity form = openForm();
        form.findViewById(R.id.rv_want_tag).performClick();
        AllUserListActivityTag tag = picker(form, AllUserListActivityTag.class);
        row(tag.findViewById(R.id.rv_userList), "ana").findViewById(R.id.layout_1).performClick();
        // Select All after one pick switches the label to its undo form.
        tag.findViewById(R.id.img_selectAll).performClick();
        assertEquals("UnSelect All", ((TextView) tag.findViewById(R.id.tv_selectAll)).getText().toString());
        tag.findViewById(R.id.btn_signup).performClick();
        returnResult(form, tag, 2);
        // Users 2, 3 and 4 each appear once: the one picked by hand is not repeated, and the
        // signed-in user 1 is not listed.
        assertEquals("2,3,4", form.getTag_user_id());
    }

    @Test
    public void selectAllAfterOnePickChallengesEachUserOnceAndATapUnpicksThem() throws Exception {
        Priview_Video_Activity form = openForm();
        form.findViewById(R.id.rv_want_challenge).performClick();
        AllUserListActivityChallenge challenge = picker(form, AllUserListActivityChallenge.class);
        challenge.findViewById(R.id.friend_rl).performClick();
        // One user is picked before Select All, so the hand pick and Select All both cover the
        // same user.
        row(challenge.findViewById(R.id.rv_userList), "ana").findViewById(R.id.layout_1).performClick();
        challenge.findViewById(R.id.img_selectAll).performClick();
        assertEquals("UnSelect All", ((TextView) challenge.findViewById(R.id.tv_selectAll)).getText().toString());
        // Tapping a selected row unpicks it and resets the label to "Select All".
        row(challenge.findViewById(R.id.rv_userList), "omar").findViewById(R.id.layout_1).performClick();
        assertEquals("Select All", ((TextView) challenge.findViewById(R.id.tv_selectAll)).getText().toString());
        challenge.findViewById(R.id.btn_signup).performClick();
        returnResult(form, challenge, 1);
        // The unpicked user is left out, and each remaining user appears once.
        assertEquals("2,3", form.getChallenge_user_id());
    }
}
