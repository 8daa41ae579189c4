/*
 * Requests write access to external storage when the activity is created, and if the answer to
 * that request comes back refused or empty, it shows a dialog. Each of the dialog's two buttons
 * gets a PermissionDialogListener that holds this activity.
 */
package com.savenetfrom.videodownloaderdevvsbellima;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the storage permission that downloads are saved with; when it is refused, a dialog
 * offers to ask again (PermissionDialogListener mode 0) or to close the app (mode 1).
 */
public class MainActivity extends Activity {
    public final String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * onRequestPermissionsResult compares against this value, so answers to any other request code
     * are ignored. The tests also read it to check the request that was sent.
     */
    public final int requestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips the request when access is already held, so no prompt is recorded in that case.
        if (ContextCompat.checkSelfPermission(this, this.permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{this.permission}, this.requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults counts as a refusal. Checking the length first keeps
        // grantResults[0] from throwing ArrayIndexOutOfBoundsException.
        if (requestCode == this.requestCode
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.permission_title)
                    .setMessage(R.string.permission_message)
                    .setPositiveButton(R.string.permission_retry, new PermissionDialogListener(0, this))
                    .setNegativeButton(R.string.permission_close, new PermissionDialogListener(1, this))
                    .show();
        }
    }
}
