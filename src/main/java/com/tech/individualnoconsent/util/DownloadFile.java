/*
 * Downloads one document on a thread that the constructor starts, so creating the object is the
 * whole call, and it returns before the file is written. The outcome is reported only by a toast
 * posted to the main looper.
 */
package com.tech.individualnoconsent.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tech.individualnoconsent.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import util.Constant;

/**
 * Fetches Constant.BASE_URL + fileUrl off the main thread and saves it in the app's Downloads
 * folder as fileName plus the URL's extension. With showToast a toast names the saved file; a
 * failure always shows one.
 */
public class DownloadFile {

    public DownloadFile(final String fileUrl, final Context context, final String fileName, final boolean showToast) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message = null;
            String url = Constant.BASE_URL + fileUrl;
            int dot = url.lastIndexOf('.');
            // The extension is the text from the URL's last dot, taken only when that dot comes
            // after the last slash. So "uploads/ptm/annual_agenda.txt" gives ".txt", while a last
            // path segment with no dot gives "" even if an earlier part of the URL contains a dot.
            String extension = dot > url.lastIndexOf('/') ? url.substring(dot) : "";
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName + extension);
            try (InputStream in = new URL(url).openStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
                if (showToast) {
                    message = "Saved " + file.getName();
                }
            } catch (Exception e) {
                e.printStackTrace();
                message = context.getString(R.string.somthing_wrong);
            }
            // message stays null only after a successful download with showToast false, which is
            // the one case that shows no toast.
            if (message != null) {
                final String text = message;
                mainHandler.post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }
}
