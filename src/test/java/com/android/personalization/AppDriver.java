/*
 * Helps the tests drive the app through Robolectric. start builds the activity and then waits for
 * its progress dialog to go away. waitUntil is the loop every wait uses: it runs the main looper's
 * queued work, checks the condition, and sleeps briefly so background threads can move on.
 * waitForAlert uses it to find the next result dialog.
 */
package com.android.personalization;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user does: starts it, waits for its background work and reads its dialogs.
 */
public class AppDriver {
    /** Starts the app and waits until its root check is over. */
    static EFSToolsActivity start() {
        EFSToolsActivity activity = Robolectric.setupActivity(EFSToolsActivity.class);
        // Ready means no progress SweetAlert is still showing; one that was never shown also
        // passes.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog.isShowing()
                && dialog instanceof SweetAlertDialog && ((SweetAlertDialog) dialog).getAlerType() == SweetAlertDialog.PROGRESS_TYPE));
        return activity;
    }

    /** Runs the main looper until the condition holds, while background tasks go on. */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives each wait 20 seconds before the test fails.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Background work posts its results to the main looper, so the queue is run on every
            // pass or the condition could never change.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a shown SweetAlert dialog other than a progress dialog, and gives it. */
    static SweetAlertDialog waitForAlert() {
        waitUntil(() -> {
            // Only the latest dialog is checked, so an older alert left open by the caller keeps
            // counting until it is dismissed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof SweetAlertDialog && dialog.isShowing()
                    && ((SweetAlertDialog) dialog).getAlerType() != SweetAlertDialog.PROGRESS_TYPE;
        });
        // The same latest dialog that the condition accepted.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }
}
