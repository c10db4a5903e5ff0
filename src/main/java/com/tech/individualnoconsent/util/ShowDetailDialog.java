package com.tech.individualnoconsent.util;

import android.app.AlertDialog;
import android.content.Context;

/** Shows an entry's title and description, with a button that closes the dialog. */
public class ShowDetailDialog {

    public void descriptionDialog(Context context, String title, String description) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
