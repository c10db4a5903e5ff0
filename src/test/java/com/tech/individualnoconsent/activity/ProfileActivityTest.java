/*
 * Drives ProfileActivity against the server started by StandIn. The chosen child is put in the
 * preferences, the activity is created, and the test runs the main looper until the reply has
 * filled the views. The tests cover a known child, an unknown child, an offline device and the
 * home arrow.
 */
package com.tech.individualnoconsent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tech.individualnoconsent.util.SharePreferenceClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    /** Stores the chosen child as SelectChildrenAdapter does. */
    private static void choose(String childId) {
        // Only the preferences for the child are set here. The session id is left unset, because
        // these tests need only the child id.
        SharePreferenceClass pref = new SharePreferenceClass(RuntimeEnvironment.getApplication());
        pref.setChildId(childId);
        pref.setStudentName("Asha Verma");
        pref.setStudentImage("uploads/student/11.png");
    }

    @Test
    public void showsTheChosenChildsProfile() throws Exception {
        choose("11");
        ProfileActivity activity = Robolectric.setupActivity(ProfileActivity.class);
        assertEquals("Profile", activity.getSupportActionBar().getTitle());
        // The reply comes in on another thread, so the assertions wait until the roll number view
        // has text.
        StandIn.await(() -> activity.tvRollNo.getText().length() > 0);

        assertEquals("Asha Verma", activity.txtStudentName.getText().toString());
        assertEquals("7", activity.tvRollNo.getText().toString());
        assertEquals("Class 5", activity.tvClass.getText().toString());
        assertEquals("Rakesh Verma", activity.txtFatherName.getText().toString());
        assertEquals("Meena Verma", activity.tvMotherName.getText().toString());
        assertEquals("Father", activity.guardianRelation.getText().toString());
        // Empty fields show the placeholder; a field the reply lacks keeps the layout's text.
        assertEquals("   --   ", activity.tvEmail.getText().toString());
        assertEquals("   --   ", activity.txtMotherOccupation.getText().toString());
        assertEquals("   --   ", activity.guardianOccupation.getText().toString());
        assertEquals("", activity.guardianEmail.getText().toString());
    }

    @Test
    public void anUnknownChildShowsTheServersMessageAndLeavesTheViews() throws Exception {
        // "404" is an id the server does not know. It answers with a message, which is toasted,
        // and the name view stays empty.
        choose("404");
        ProfileActivity activity = Robolectric.setupActivity(ProfileActivity.class);
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No student found", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.txtStudentName.getText().toString());
    }

    @Test
    public void offlineShowsNoInternetConnection() {
        choose("11");
        // Going offline before creation means the toast is already there once setup returns, so no
        // wait is needed.
        StandIn.goOffline();
        Robolectric.setupActivity(ProfileActivity.class);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHomeArrowClosesTheScreen() {
        // Clicking android.R.id.home must finish the activity. With the network off, no reply can
        // arrive during the check.
        StandIn.goOffline();
        ProfileActivity activity = Robolectric.setupActivity(ProfileActivity.class);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
