/*
 * The blocked-users list from settings: the users the signed-in user blocked; Unblock removes the
 * row (and the block from the store) until the empty text shows.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signs in as user 2, opens the blocked-users screen and waits for its two rows, omar and then
 * ana. Each unblock taps the row's block button, presses the positive button of the dialog that
 * appears, and waits for the adapter to shrink by one. After each unblock, the matching entry
 * under users/2/blocked must read as JSON null. Once the list is empty, tv_error must be visible.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BlockUsesListActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void listsTheBlockedUsersAndUnblockRemovesTheRow() throws Exception {
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "2");
        BlockUsesListActivity screen = Robolectric.buildActivity(BlockUsesListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_userList);
        // The adapter may still be null while the first load is pending, so it is checked before
        // its count is read.
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("omar", name(list, 0));
        assertEquals("ana", name(list, 1));

        unblock(list, 0);
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("ana", name(list, 0));
        // The first row, omar, maps to users/2/blocked/4, so only that entry is gone at this
        // point; blocked/3 goes in the second round.
        assertTrue(StubServer.db().get("users/2/blocked/4").isJsonNull());

        unblock(list, 0);
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_error).getVisibility());
        assertTrue(StubServer.db().get("users/2/blocked/3").isJsonNull());
    }

    private static String name(RecyclerView list, int position) {
        // Idles the main looper first, so pending layout is done and
        // findViewHolderForAdapterPosition finds the row's holder.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_user_name))
                .getText().toString();
    }

    private static void unblock(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_block).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
