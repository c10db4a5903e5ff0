package com.tech.individualnoconsent.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

/** What the screen tests share: the school server's stand-in, the app's start and the waits. */
final class StandIn {

    /** Starts the stand-in and, as Android does at the app's start, Picasso's provider. */
    static void start() throws Exception {
        SchoolServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Stores the logged-in parent's user id, as the login does. */
    static void logIn(int userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("school_pref", Context.MODE_PRIVATE)
                .edit().putInt("user_id", userId).commit();
    }

    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, as replies arrive from other threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
        }
        fail("timed out");
    }

    /** Lays a list out, so that its rows exist. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
