/*
 * Calls the startActivity overloads of the activity and of its first page in a fixed order, then
 * pops the recorded intents in that same order to check each target and whether the Bundle came
 * along. It then checks full screen through the window's flags, the show and hide cycle of the
 * page's progress bar, and the dismissal of the progress dialog.
 */
package com.belritix.parts.EFSTools.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.personalization.EFSToolsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The base classes' helpers: starting activities by class or name, full screen, the page's
 * inline progress bar and the web-view progress dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseHelpersTest {
    @Test
    public void activityAndPageHelpers() {
        EFSToolsActivity activity = Robolectric.setupActivity(EFSToolsActivity.class);
        // Clears the intents recorded during setup, so the first one popped below comes from the
        // next startActivity call.
        shadowOf(activity).clearNextStartedActivities();
        Bundle data = new Bundle();
        data.putString("key", "value");
        activity.startActivity(EFSToolsActivity.class);
        activity.startActivity(EFSToolsActivity.class.getName(), data);
        // The first fragment of the support manager is taken as the page, and the cast requires it
        // to be a BaseFragmentv4.
        BaseFragmentv4 page = (BaseFragmentv4) activity.getSupportFragmentManager().getFragments().get(0);
        page.startActivity(EFSToolsActivity.class, data);
        page.startActivity(EFSToolsActivity.class.getName());
        // The flags follow the four calls above in order: class only, name with data, class with
        // data, name only.
        for (boolean withData : new boolean[]{false, true, true, false}) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(EFSToolsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(withData ? "value" : null, started.getStringExtra("key"));
        }

        activity.setFullScreen(true);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Turning full screen off through the page must clear the flag on the activity's window,
        // so the page acts on its host's window.
        page.setFullScreen(false);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        assertFalse(page.isProgressBarVisible());
        // The bar starts hidden and must follow each showProgressBar call in both directions.
        page.showProgressBar(true);
        assertTrue(page.isProgressBarVisible());
        page.showProgressBar(false);
        assertFalse(page.isProgressBarVisible());

        page.showWebViewProgressDialog();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.PROGRESS_TYPE, dialog.getAlerType());
        assertEquals("Loading the web page…", dialog.getTitleText());
        // cancelProgressDialog must dismiss the same dialog that showWebViewProgressDialog opened.
        page.cancelProgressDialog();
        assertFalse(dialog.isShowing());
    }
}
