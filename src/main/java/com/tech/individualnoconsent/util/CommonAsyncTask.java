/*
 * Sends GET requests for three kinds of reply and parses each with Gson into the model the calling
 * method names. Each result goes to the context's getResponse on the main thread, together with
 * the caller's tag. Every call starts its own thread, and nothing orders or cancels them, so
 * replies arrive in whatever order the server answers. Any failure while fetching or parsing shows
 * the somthing_wrong toast instead of a reply.
 */
package com.tech.individualnoconsent.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tech.individualnoconsent.R;
import com.tech.individualnoconsent.interfaces.ApiResponse;
import com.tech.individualnoconsent.model.PtmModel;
import com.tech.individualnoconsent.model.StudentDetailModel;
import com.tech.individualnoconsent.model.UserDataDashboardModel;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;

import util.Constant;

/**
 * Sends one request to the school's server off the main thread and hands the reply, read with
 * Gson, to the calling activity's getResponse on the main thread, with the tag it was sent with.
 */
public class CommonAsyncTask {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CommonAsyncTask(Context context) {
        this.context = context;
    }

    public void getChildDetail(String userId, String tag) {
        request("api/parent_childs?user_id=", userId, StudentDetailModel.class, tag);
    }

    public void getUserDetail(String childId, String tag) {
        request("api/student_profile?student_id=", childId, UserDataDashboardModel.class, tag);
    }

    public void getPtm(String studentSessionId, String tag) {
        request("api/ptm?student_session_id=", studentSessionId, PtmModel.class, tag);
    }

    private void request(final String path, final String id, final Class<?> modelClass, final String tag) {
        new Thread(() -> {
            try {
                // The id is URL-encoded and appended after the path's "=". For example,
                // getPtm("101", tag) asks for BASE_URL + "api/ptm?student_session_id=101". A null
                // id becomes the text "null".
                URL url = new URL(Constant.BASE_URL + path + URLEncoder.encode(String.valueOf(id), "UTF-8"));
                try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                    final Object model = new Gson().fromJson(reader, modelClass);
                    // The cast runs inside the posted Runnable, on the main thread. A context that
                    // is not an ApiResponse therefore throws there, outside this catch.
                    mainHandler.post(() -> ((ApiResponse) context).getResponse(model, tag));
                }
            } catch (Exception e) {
                e.printStackTrace();
                mainHandler.post(() -> Toast.makeText(context, R.string.somthing_wrong, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }
}
