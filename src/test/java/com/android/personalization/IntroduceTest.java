/*
 * Tests the Introduce page's link buttons and theme colour choosers. Each link asks first, opens a
 * browser view intent on confirm, and does nothing on cancel. pick opens a chooser, feeds it a
 * colour through the activity's own callback and closes it. The colour tests then read the tab
 * bar, the buttons and the status bar, and start a second activity to see that a picked primary
 * colour is saved and that the accent stays apart from it.
 */
package com.android.personalization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.belritix.parts.EFSTools.R;
import com.belritix.parts.EFSTools.base.BaseAppCompatActivity;

import it.neokree.materialtabs.MaterialTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Introduce page's controls: the links and the theme colour choosers.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroduceTest {
    @Test
    public void aLinkAsksThenOpensTheBrowserAndCancelOpensNothing() {
        EFSToolsActivity activity = AppDriver.start();
        // Drops activities started during launch, so each getNextStartedActivity below sees only
        // what a link started.
        shadowOf(activity).clearNextStartedActivities();
        // The links and the expected addresses pair up by index.
        int[] links = {R.id.link_material_dialogs, R.id.link_sweet_alert, R.id.link_page_transforms};
        String[] urls = {"https://github.com/afollestad/material-dialogs", "https://github.com/pedant/sweet-alert-dialog",
                "https://github.com/ToxicBakery/ViewPagerTransforms"};
        for (int i = 0; i < links.length; i++) {
            activity.findViewById(links[i]).performClick();
            SweetAlertDialog ask = AppDriver.waitForAlert();
            assertEquals(urls[i], ask.getContentText());
            // Confirming is what starts the browser intent checked next.
            ask.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
            Intent browser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(urls[i], browser.getDataString());
        }
        // Cancelling on a link must close the dialog without starting anything.
        activity.findViewById(R.id.link_sweet_alert).performClick();
        SweetAlertDialog ask = AppDriver.waitForAlert();
        ask.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertFalse(ask.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Clicks the chooser's button and picks the colour in the chooser that it opens. */
    private static ColorChooserDialog pick(EFSToolsActivity activity, int button, int color) {
        activity.findViewById(button).performClick();
        // The chooser is a fragment that appears only after the main looper runs. Both choosers
        // are found under TAG_PRIMARY; isAccentMode is what tells them apart.
        AppDriver.waitUntil(() -> ColorChooserDialog.findVisible(activity, ColorChooserDialog.TAG_PRIMARY) != null);
        ColorChooserDialog chooser = ColorChooserDialog.findVisible(activity, ColorChooserDialog.TAG_PRIMARY);
        // Calls the activity's selection callback directly, as the chooser does when a colour is
        // tapped.
        activity.onColorSelection(chooser, color);
        // Closing the chooser stops the next pick or start from finding it still visible.
        chooser.dismiss();
        return chooser;
    }

    private static int tabsColor(EFSToolsActivity activity) {
        // Assumes the tab bar's background is a plain ColorDrawable, as the app sets it.
        return ((ColorDrawable) activity.findViewById(R.id.materialTabHost).getBackground()).getColor();
    }

    @Test
    public void aPickedPrimaryColourIsAppliedAndReadBackByTheNextStart() {
        EFSToolsActivity activity = AppDriver.start();
        // Kept so that picking a primary colour can be shown to leave the accent alone.
        int accent = BaseAppCompatActivity.THEMEAccentCOLOR;
        assertFalse(pick(activity, R.id.theme_primary_color, 0xFF009688).isAccentMode());
        assertEquals(0xFF009688, tabsColor(activity));
        assertEquals(0xFF009688, ((ColorDrawable) activity.findViewById(R.id.backup_efs).getBackground().getCurrent()).getColor());
        // The status bar gets a darker shade of the primary: each channel is about four fifths of
        // it, 0x96 = 150 becomes 0x78 = 120 and 0x88 = 136 becomes 0x6D = 109.
        assertEquals(0xFF00786D, activity.getWindow().getStatusBarColor());

        // A fresh start has to read the colour back from where the pick saved it, not from this
        // activity.
        EFSToolsActivity next = AppDriver.start();
        assertEquals(0xFF009688, tabsColor(next));
        // The buttons take the primary colour as their background, the accent button included.
        assertEquals(0xFF009688, ((ColorDrawable) next.findViewById(R.id.theme_accent_color).getBackground().getCurrent()).getColor());
        // The static accent field is unchanged by a primary pick.
        assertEquals(accent, BaseAppCompatActivity.THEMEAccentCOLOR);
    }

    @Test
    public void theAccentChooserChangesOnlyTheAccent() {
        EFSToolsActivity activity = AppDriver.start();
        int primary = tabsColor(activity);
        assertTrue(pick(activity, R.id.theme_accent_color, 0xFFFFC107).isAccentMode());
        MaterialTabHost tabs = (MaterialTabHost) activity.findViewById(R.id.materialTabHost);
        // The accent shows as the first tab's text colour.
        assertEquals(0xFFFFC107, ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
        assertEquals(primary, tabsColor(activity));
        // The primary is kept in a static field, and the accent pick leaves it unchanged.
        assertEquals(primary, BaseAppCompatActivity.THEMEPrimaryCOLOR);
    }
}
