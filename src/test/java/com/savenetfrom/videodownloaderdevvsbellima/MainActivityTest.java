/*
 * Robolectric tests that start MainActivity through Start's launcher-style launch and answer its
 * permission request with simulated results. They check that a request is sent only while the
 * permission is missing, and that a denied or empty answer shows the dialog with its title,
 * message and button texts. They also check what each dialog button does. The helpers read the
 * activity's next started-for-result intent and idle the main looper so that queued work runs
 * before the asserts. A last test expects PermissionDialogListener to throw on an unknown mode or
 * on a holder that is not an activity.
 */
package com.savenetfrom.videodownloaderdevvsbellima;

import static com.savenetfrom.videodownloaderdevvsbellima.Start.NAMES;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void assertAsked(MainActivity activity) {
        // Robolectric records requestPermissions as a started-for-result intent with the
        // request-permissions action. Each call takes the next recorded intent, so repeated checks
        // see successive requests.
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        assertArrayEquals(new String[]{activity.permission}, request.intent.getStringArrayExtra(NAMES));
        assertEquals(activity.requestCode, request.requestCode);
    }

    private static AlertDialog refuse(MainActivity activity) {
        // Takes the pending request and answers it with a denial. Start.answer idles the main
        // looper, so the dialog already exists when it is read here.
        Start.answer(activity, shadowOf(activity).getNextStartedActivityForResult(), PackageManager.PERMISSION_DENIED);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs what the click queued on the main thread, such as the new request or the finish,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAsksForThePermissionUnlessGranted() throws Exception {
        assertAsked((MainActivity) Start.launch());

        // Grants the permission on the application, so the second launch finds it held and records
        // no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(Start.launch()).getNextStartedActivityForResult());
    }

    @Test
    public void refusalOrEmptyAnswerShowsTheDialogAndGrantDoesNot() throws Exception {
        AlertDialog dialog = refuse((MainActivity) Start.launch());
        assertTrue(dialog.isShowing());
        assertEquals("Storage permission needed", shadowOf(dialog).getTitle().toString());
        assertEquals("Downloads are saved to storage, so the app needs permission to write there.",
                shadowOf(dialog).getMessage().toString());
        assertEquals("Ask again", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        // Forgets the dialog from the launch above, so the next check can only see a dialog shown
        // by the new activity.
        ShadowAlertDialog.reset();
        Activity empty = Start.launch();
        IntentForResult request = shadowOf(empty).getNextStartedActivityForResult();
        // A cancelled result with no data reaches onRequestPermissionsResult with empty arrays,
        // which is the empty-answer case.
        shadowOf(empty).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        ShadowAlertDialog.reset();
        Activity granted = Start.launch();
        Start.answer(granted, shadowOf(granted).getNextStartedActivityForResult(), PackageManager.PERMISSION_GRANTED);
        // A grant creates no dialog at all, so after the reset the latest dialog is null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void askAgainRequestsThePermissionOnceMore() throws Exception {
        MainActivity activity = (MainActivity) Start.launch();
        click(refuse(activity), AlertDialog.BUTTON_POSITIVE);
        // The first request was consumed by refuse, so a second recorded request shows that the
        // positive button asked again.
        assertAsked(activity);
    }

    @Test
    public void closeDismissesTheDialogAndFinishes() throws Exception {
        MainActivity activity = (MainActivity) Start.launch();
        AlertDialog dialog = refuse(activity);
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listenerFailsOnAnotherModeOrHolder() {
        AlertDialog dialog = new AlertDialog.Builder(RuntimeEnvironment.getApplication()).create();
        // Mode 2 is expected to throw NullPointerException. Modes 0 and 1 are expected to fail
        // casting a plain Object holder.
        assertThrows(NullPointerException.class, () -> new PermissionDialogListener(2, new Object()).onClick(dialog, 0));
        assertThrows(ClassCastException.class, () -> new PermissionDialogListener(0, new Object()).onClick(dialog, 0));
        assertThrows(ClassCastException.class, () -> new PermissionDialogListener(1, new Object()).onClick(dialog, 0));
    }
}
