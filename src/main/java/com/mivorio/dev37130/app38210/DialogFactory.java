package com.mivorio.dev37130.app38210;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class DialogFactory {
    /**
     * The About dialog: the app's name, the about text and OK.
     */
    public static Dialog createAboutDialog(final Activity activity) {
        // A null OK listener means the button just dismisses the dialog.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
