/*
 * Robolectric tests of EFSToolsActivity's start screen. They check that the tab host holds one
 * TextView tab per page and follows the ViewPager. They check that a recreated activity gets both
 * pages back. They check that each refused runtime permission leads to an alert and then to the
 * next request, and that a failed root check ends in an alert whose confirm button finishes the
 * activity. Each test builds its own activity, through AppDriver or an ActivityController, so no
 * state passes from one test to another.
 */
package com.android.personalization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.belritix.parts.EFSTools.R;
import com.belritix.parts.EFSTools.base.BaseAppCompatActivity;

import it.neokree.materialtabs.MaterialTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsWithTwoTabsThatFollowThePages() {
        EFSToolsActivity activity = AppDriver.start();
        MaterialTabHost tabs = (MaterialTabHost) activity.findViewById(R.id.materialTabHost);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Two children means exactly one tab per page, and the casts below need every tab to be a
        // TextView.
        assertEquals(2, tabs.getChildCount());
        assertEquals("Introduce", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("EFS Tools", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertTrue(activity.findViewById(R.id.theme_primary_color).isShown());

        // A click on the second tab must move the pager to index 1. After that, the backup_efs
        // view must be found with its label.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Back up EFS", ((TextView) activity.findViewById(R.id.backup_efs)).getText().toString());

        // Setting the pager directly, not clicking, must still give the first tab the accent
        // colour from BaseAppCompatActivity.THEMEAccentCOLOR, so the tab colour follows the
        // selected page and not only clicks.
        pager.setCurrentItem(0);
        assertEquals(BaseAppCompatActivity.THEMEAccentCOLOR, ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void aRecreatedActivityRestoresBothPages() {
        // setup() runs the activity through create, start and resume, so the recreate below tears
        // down an activity that is fully shown.
        ActivityController<EFSToolsActivity> controller = Robolectric.buildActivity(EFSToolsActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(1);
        // recreate() rebuilds the activity, and controller.get() then returns the new instance, so
        // the lookups that follow must go through the controller.
        controller.recreate();
        assertEquals("Back up EFS", ((TextView) controller.get().findViewById(R.id.backup_efs)).getText().toString());
        // The Introduce page must also come back as a fragment of the new activity, not only the
        // page that was selected before.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof EFSToolsActivity.Introduce));
    }

    @Test
    public void refusedPermissionsAreTold() {
        EFSToolsActivity activity = AppDriver.start();
        ShadowActivity shadow = shadowOf(activity);
        // The first permission the activity requests must be external storage. Phone state is
        // asked for only after this request is denied.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // The request is answered by hand with a denial, because no permission dialog is shown
        // under Robolectric.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission refused", AppDriver.waitForAlert().getTitleText());

        // Denying storage must lead to a second request, for phone state. Denying that gives an
        // alert whose content mentions phone-state.
        request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(AppDriver.waitForAlert().getContentText().contains("phone-state"));
    }

    @Test
    public void withoutRootTheErrorDialogClosesTheApp() {
        EFSToolsActivity activity = AppDriver.start();
        // EFSToolsActivity$4 is built directly and its onPostExecute is given FALSE, the no-root
        // result, so the test needs no real root check.
        new EFSToolsActivity$4(activity).onPostExecute(Boolean.FALSE);
        SweetAlertDialog dialog = AppDriver.waitForAlert();
        assertEquals("Root required", dialog.getTitleText());
        // A click on the dialog's confirm button must finish the activity, and isFinishing reports
        // this before the activity is destroyed.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
