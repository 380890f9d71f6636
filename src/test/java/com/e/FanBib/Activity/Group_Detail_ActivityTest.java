/*
 * Group admin: the details screen lists the members; the admin makes a member admin or removes
 * them from a row's menu, adds members, edits the name and icon and deletes the group; a member
 * exits it.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;

/**
 * Robolectric's paused looper runs main-thread work only when the test idles it. For that reason,
 * each wait in these tests goes through AppHost.idleUntil with a condition instead of reading
 * views straight after an action.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Group_Detail_ActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /** Group 2's details screen for the user, opened as Group_Profile_Screen's details button does. */
    private static ActivityController<Group_Detail_Activity> details(String userId) throws Exception {
        // The user id is saved before buildActivity, so the screen is already set up as this user.
        // The tests pass "1" (the admin, for whom tv_deletegroup shows) and "3" (a plain member,
        // for whom it is GONE).
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, userId);
        // These extras mirror what the group page passes: an empty image, the group's display name
        // and the group id "2" as a string, not an int.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Group_Detail_Activity.class)
                .putExtra("imageGroup", "").putExtra("username", "Beat Makers").putExtra("groupId", "2");
        ActivityController<Group_Detail_Activity> controller = Robolectric.buildActivity(Group_Detail_Activity.class, intent).setup();
        RecyclerView members = controller.get().findViewById(R.id.rv_memberList);
        // Both the member list and the group name arrive asynchronously. Returning before there
        // are two rows and the name has text would let callers read empty views. This is also why
        // a test that removes a member must put them back before calling details again.
        AppHost.idleUntil(() -> AppHost.rows(members) == 2
                && ((TextView) controller.get().findViewById(R.id.tv_name_detail)).getText().length() > 0);
        return controller;
    }

    /**
     * The dialog is confirmed by its positive button. Call this straight after the action that
     * opens the confirmation, because getLatestDialog returns whichever dialog was shown last.
     */
    private static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theAdminMakesAMemberAdminAndRemovesThem() throws Exception {
        // User "1" is group 2's admin. Row 1 of the list is member id 3, as the server paths
        // checked below show.
        ActivityController<Group_Detail_Activity> screen = details("1");
        RecyclerView members = screen.get().findViewById(R.id.rv_memberList);
        View ana = AppHost.row(members, 1);
        assertEquals("2 participants", ((TextView) screen.get().findViewById(R.id.tv_participants)).getText().toString());
        // A hidden tv_admin badge marks a member who is not yet an admin.
        assertEquals(View.GONE, ana.findViewById(R.id.tv_admin).getVisibility());

        // Tapping a row opens its PopupMenu. The test then calls the menu's click listener
        // directly with the item, instead of clicking inside the popup.
        ana.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.make_admin));
        // The admin write has landed once groups/2/admins/3 is no longer JSON null in the server's
        // db.
        AppHost.idleUntil(() -> !StubServer.db().get("groups/2/admins/3").isJsonNull());
        // The list reflects the change only after the screen reloads it on resume. The row is
        // re-fetched and null-checked because rebinding can briefly leave position 1 without a
        // view.
        screen.pause().resume();
        AppHost.idleUntil(() -> AppHost.row(members, 1) != null
                && AppHost.row(members, 1).findViewById(R.id.tv_admin).getVisibility() == View.VISIBLE);

        AppHost.row(members, 1).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        // Removal asks for confirmation first, so yes() must follow before the server changes.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.remove_user));
        yes();
        AppHost.idleUntil(() -> StubServer.db().get("groups/2/members/3").isJsonNull());
        screen.pause().resume();
        // After reload the list drops from two rows to one.
        AppHost.idleUntil(() -> AppHost.rows(members) == 1);
    }

    @Test
    public void theAdminAddsMembersAndEditsTheGroup() throws Exception {
        Group_Detail_Activity screen = details("1").get();
        // For the admin, the delete-group control is visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_deletegroup).getVisibility());
        // This click starts the add-member screen. Robolectric does not launch started activities,
        // so the test takes the intent and builds that screen itself.
        screen.findViewById(R.id.rgsdgsdg).performClick();
        AddMemberInGroupActivity add = Robolectric.buildActivity(AddMemberInGroupActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView users = add.findViewById(R.id.rv_userList);
        // The candidate list has three users. Row 1 is already a member and says so in its comment
        // text instead of being selectable.
        AppHost.idleUntil(() -> AppHost.rows(users) == 3);
        assertEquals("Already added in the group", ((TextView) AppHost.row(users, 1).findViewById(R.id.tv_comment_data)).getText().toString());
        // Selecting row 0 adds it to rv_selected. Done saves it: groups/2/members/2 becomes true
        // and the screen finishes.
        AppHost.row(users, 0).performClick();
        AppHost.idleUntil(() -> AppHost.rows(((RecyclerView) add.findViewById(R.id.rv_selected))) == 1);
        add.findViewById(R.id.tv_done).performClick();
        AppHost.idleUntil(add::isFinishing);
        assertTrue(StubServer.db().get("groups/2/members/2").getAsBoolean());

        screen.findViewById(R.id.img_send_interest_detail).performClick();
        // The intent is kept so the editor's result can be routed back to the details screen
        // through the same request below.
        Intent editIntent = shadowOf(screen).getNextStartedActivity();
        ChangeGroupSubjectActivity edit = Robolectric.buildActivity(ChangeGroupSubjectActivity.class, editIntent).setup().get();
        EditText subject = edit.findViewById(R.id.ed_subject);
        // The editor first loads the current name, so the new subject is typed only after that
        // text has arrived.
        AppHost.idleUntil(() -> subject.getText().toString().equals("Beat Makers"));
        subject.setText("Beat Crafters");
        edit.findViewById(R.id.group_icon).performClick();
        // A real PNG is needed for the upload, so the seeded avatar's bytes are copied from the
        // server's file store into a temp file.
        File icon = File.createTempFile("icon", ".png");
        Files.write(icon.toPath(), StubServer.files().get("uploads/seed/avatar.png").data());
        // The icon click can start other intents before the picker. The loop drains them until it
        // reaches the ACTION_PICK one.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        while (!Intent.ACTION_PICK.equals(pick.getAction())) pick = shadowOf(edit).getNextStartedActivity();
        // The pick result is delivered with the temp file's Uri, as if the user had chosen it in a
        // gallery.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(icon)));
        edit.findViewById(R.id.img_done).performClick();
        AppHost.idleUntil(edit::isFinishing);
        // The editor's result intent is handed to the details screen, which updates tv_name_detail
        // from it. The server db must also hold the new name.
        shadowOf(screen).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("Beat Crafters", ((TextView) screen.findViewById(R.id.tv_name_detail)).getText().toString());
        assertEquals("Beat Crafters", StubServer.db().get("groups/2/name").getAsString());
        String image = StubServer.db().get("groups/2/image").getAsString();
        // The image is stored as a full URL. Stripping baseUrl leaves the files() key; for
        // example, baseUrl + "uploads/x.png" becomes "uploads/x.png". Finding that key proves the
        // upload stored the file.
        assertTrue(StubServer.files().containsKey(image.substring(StubServer.baseUrl().length())));
    }

    @Test
    public void aMemberExitsAndTheAdminDeletesTheGroup() throws Exception {
        // User "3" is a plain member, so the delete control is GONE and only exit is offered.
        Group_Detail_Activity member = details("3").get();
        assertEquals(View.GONE, member.findViewById(R.id.tv_deletegroup).getVisibility());
        member.findViewById(R.id.tv_exitgroup).performClick();
        yes();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still receives it.
        AppHost.idleUntil(() -> shadowOf(member).peekNextStartedActivity() != null);
        assertEquals(NavigationMainActivity.class.getName(),
                shadowOf(member).getNextStartedActivity().getComponent().getClassName());
        assertTrue(StubServer.db().get("groups/2/members/3").isJsonNull());

        // Member 3 is restored because details waits for exactly two member rows. Without this,
        // the admin's screen would never finish loading.
        StubServer.db().set("groups/2/members/3", new com.google.gson.JsonPrimitive(true));
        Group_Detail_Activity admin = details("1").get();
        admin.findViewById(R.id.tv_deletegroup).performClick();
        yes();
        // Deleting the group removes the whole groups/2 node, not just its members.
        AppHost.idleUntil(() -> StubServer.db().get("groups/2").isJsonNull());
    }
}
