/*
 * Holds the helpers used by MainActivityTest. launch resolves the package's launcher component by
 * class name and runs it through Robolectric's setup lifecycle. answer returns a pending
 * permission request to the activity as a result intent. The start test chains these, then prints
 * the request and the dialog that follows a denial.
 */
package com.savenetfrom.videodownloaderdevvsbellima;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * The app's start under Robolectric, its host: launches the manifest's launcher activity as the
 * system does, refuses the permission it asks for, and prints the dialog that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * These are the extra keys of the platform's permission request intent. answer puts the names
     * back and adds the results under them so that the activity can read its answer.
     */
    static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** Starts the activity that the launcher intent of this package names. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the next statement
        // then throws NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and makes the activity visible, so the request made in
        // onCreate is already recorded when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the activity's pending permission request as the system's prompt does. */
    static void answer(Activity activity, IntentForResult request, int result) {
        Intent answer = new Intent()
                .putExtra(NAMES, request.intent.getStringArrayExtra(NAMES))
                .putExtra(RESULTS, new int[]{result});
        // RESULT_OK carrying both extras is how the platform returns the prompt's answer to
        // onRequestPermissionsResult, matched by the request's own intent and code.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        // Lets work queued by the callback run before callers inspect the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("asked for " + Arrays.toString(request.intent.getStringArrayExtra(NAMES))
                + " under request code " + request.requestCode);
        answer(activity, request, PackageManager.PERMISSION_DENIED);
        // Returns the dialog the denial produced, or null if none was shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage()
                + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()
                + "] [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
    }
}
