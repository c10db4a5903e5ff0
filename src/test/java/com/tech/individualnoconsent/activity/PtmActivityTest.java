/*
 * Exercises PtmActivity against the server started by StandIn, reaching it both from
 * ProfileActivity's menu and directly with a stored session id. Each test waits on the main looper
 * for the reply and lays the list out so that its rows exist. The sessions cover a document to
 * save, an entry without one, an empty or missing list, an unknown session and an offline device.
 */
package com.tech.individualnoconsent.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tech.individualnoconsent.R;
import com.tech.individualnoconsent.util.SharePreferenceClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PtmActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    private static PtmActivity launch(String studentSessionId) {
        // The session id is stored first, because the screen is created with whatever session id
        // the preferences hold at that moment.
        new SharePreferenceClass(RuntimeEnvironment.getApplication()).setStudentSessionId(studentSessionId);
        return Robolectric.setupActivity(PtmActivity.class);
    }

    private static View row(PtmActivity activity, int position) throws Exception {
        StandIn.await(() -> activity.recyclerviewCommon.getAdapter() != null);
        // Without a layout pass the RecyclerView creates no row views, so getChildAt would return
        // null.
        StandIn.layOut(activity.recyclerviewCommon);
        return activity.recyclerviewCommon.getChildAt(position);
    }

    @Test
    public void theProfilesPtmItemListsEntriesNewestFirstOpensOneAndSavesItsDocument() throws Exception {
        SharePreferenceClass pref = new SharePreferenceClass(RuntimeEnvironment.getApplication());
        pref.setChildId("11");
        pref.setStudentSessionId("101");
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        ((Toolbar) profile.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.nav_ptm, 0);
        // Triggering the nav_ptm menu item on the profile's toolbar must start PtmActivity. The
        // started Intent is then used to build the screen, so anything the profile puts in it
        // reaches the screen.
        Intent ptm = shadowOf(profile).getNextStartedActivity();
        assertEquals(PtmActivity.class.getName(), ptm.getComponent().getClassName());
        PtmActivity activity = Robolectric.buildActivity(PtmActivity.class, ptm).setup().get();
        View newest = row(activity, 0);
        // Session 101 has two entries, and the test expects the newest one at position 0.
        assertEquals(2, activity.recyclerviewCommon.getChildCount());
        assertEquals("Annual Parent Meeting", ((TextView) newest.findViewById(R.id.tvTitle)).getText().toString());

        newest.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Annual Parent Meeting", shadowOf(dialog).getTitle().toString());
        assertEquals("Results and next year's plan.", shadowOf(dialog).getMessage().toString());

        newest.findViewById(R.id.btnDownload).performClick();
        // The file lands in the app's external Downloads folder, named with fileName plus the
        // ".txt" extension that DownloadFile takes from the document's URL.
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ptm_11_Annual P.txt");
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Saved ptm_11_Annual P.txt", ShadowToast.getTextOfLatestToast());
        // The saved bytes must equal the file the server serves from stubs/files.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/files/uploads/ptm/annual_agenda.txt")), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void anEntryWithoutADocumentShowsSomethingWentWrong() throws Exception {
        // The second entry of session 101 has no document, so the download fails and DownloadFile
        // shows its failure toast.
        row(launch("101"), 1).findViewById(R.id.btnDownload).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSessionWithNoEntriesOrNoListShowsTheNoDataText() throws Exception {
        // One of these sessions has an empty list and the other has no list at all. Both must hide
        // the list and show the no-data text.
        for (String session : new String[] {"102", "103"}) {
            PtmActivity activity = launch(session);
            StandIn.await(() -> activity.tvNodata.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.recyclerviewCommon.getVisibility());
        }
    }

    @Test
    public void anUnknownSessionShowsTheServersMessage() throws Exception {
        launch("999");
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No session found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsNoInternetConnection() {
        StandIn.goOffline();
        launch("101");
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
