package com.savenetfrom.videodownloaderdevvsbellima;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * Dialog button handler for MainActivity: mode 0 asks for the permission again,
 * mode 1 dismisses the dialog and closes the activity.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Held as Object but cast to MainActivity in both modes, so any other type fails with
     * ClassCastException on click.
     */
    public final Object activity;
    public final int mode;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                // The result is delivered to MainActivity under its own requestCode.
                ActivityCompat.requestPermissions(mainActivity, new String[]{mainActivity.permission}, mainActivity.requestCode);
                return;
            case 1:
                dialog.dismiss();
                ((MainActivity) this.activity).finish();
                return;
            default:
                // Any mode other than 0 or 1 throws NullPointerException here.
                throw new NullPointerException();
        }
    }

    public PermissionDialogListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
