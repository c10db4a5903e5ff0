/*
 * Checks SelectChildrenActivity with four cases: a parent with two children, a parent with none,
 * an unknown parent and an offline device. In each case the logged-in user id is stored first, the
 * activity is created, and the test waits on the main looper for the reply.
 */
package com.tech.individualnoconsent.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tech.individualnoconsent.R;
import com.tech.individualnoconsent.util.SharePreferenceClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectChildrenActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @Test
    public void listsTheParentsChildrenAndATapStoresOneAndOpensItsProfile() throws Exception {
        // logIn writes the user id under the key that getUserId reads. Parent 1 has two children
        // on the server.
        StandIn.logIn(1);
        SelectChildrenActivity activity = Robolectric.setupActivity(SelectChildrenActivity.class);
        StandIn.await(() -> activity.recylerviewChildren.getAdapter() != null);
        StandIn.layOut(activity.recylerviewChildren);

        assertEquals(2, activity.recylerviewChildren.getChildCount());
        assertEquals(View.GONE, activity.tvNodata.getVisibility());
        View second = activity.recylerviewChildren.getChildAt(1);
        assertEquals("Ravi Verma", ((TextView) second.findViewById(R.id.tvChildName)).getText().toString());

        // The tap runs SelectChildrenAdapter's listener, which writes the child to the preferences
        // and starts ProfileActivity. Robolectric records that start instead of launching the
        // activity.
        second.performClick();
        SharePreferenceClass pref = new SharePreferenceClass(activity);
        // A fresh SharePreferenceClass reads the values, and the adapter's apply calls have
        // already updated the shared in-memory values.
        assertEquals("12", pref.getChildId());
        assertEquals("Ravi Verma", pref.getStudentName());
        assertEquals("uploads/student/12.png", pref.getStudentImage());
        assertEquals("102", pref.getStudentSessionId());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aParentWithNoChildrenSeesTheNoDataText() throws Exception {
        StandIn.logIn(2);
        SelectChildrenActivity activity = Robolectric.setupActivity(SelectChildrenActivity.class);
        StandIn.await(() -> activity.tvNodata.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.recylerviewChildren.getVisibility());
    }

    @Test
    public void anUnknownParentSeesTheServersMessage() throws Exception {
        // User 99 is unknown to the server, which answers with a message that the screen shows as
        // a toast.
        StandIn.logIn(99);
        Robolectric.setupActivity(SelectChildrenActivity.class);
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No parent found for this user", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsNoInternetConnection() {
        StandIn.logIn(1);
        // The toast must be there right after setup, without waiting.
        StandIn.goOffline();
        Robolectric.setupActivity(SelectChildrenActivity.class);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
