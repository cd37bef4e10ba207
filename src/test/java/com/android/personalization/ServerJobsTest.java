/*
 * Runs the app's server jobs against an EFSServer serving a temporary folder on this machine.
 * setUp makes the server's data folder with an efs folder for per-ID images, writes an all-zero
 * partition, and points the app's settings at the server, the partition and a mount folder. The
 * tests cover the device's registered ID, restoring an image looked up by ID or typed as an
 * address, the errors those paths report, and the update offer and install. startRegistered waits
 * for the ID, and startAndSettle waits for the start's background tasks to finish.
 */
package com.android.personalization;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belritix.parts.EFSTools.R;
import com.sun.net.httpserver.HttpServer;

import efsserver.EFSServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

/**
 * The jobs that talk to the server, run against the stand-in server on a free port of this
 * machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private File partition;
    /**
     * All zeros, so any restore that wrongly writes would show up as a difference.
     */
    private byte[] partitionBytes = new byte[4096];
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        data = folder.newFolder("server");
        // Images stored for an ID are read from here as efs/<ID>.img.
        new File(data, "efs").mkdir();
        partition = folder.newFile("efs-partition.img");
        Files.write(partition.toPath(), partitionBytes);
        // Port 0 lets the system choose a free port; the real one is read back from the server's
        // address.
        server = EFSServer.start(data, 0);
        Application app = RuntimeEnvironment.getApplication();
        // The server setting ends in a slash, and the app's requests are made relative to it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(EFSToolsActivity.EFS_SERVER_SETTING, "http://localhost:" + server.getAddress().getPort() + "/")
                .putString(EFSToolsActivity.EFS_DEVICE_POINT_SETTING, partition.getPath())
                .putString(EFSToolsActivity.EFS_MOUNT_DIR_SETTING, folder.newFolder("efs").getPath()).commit();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        // Stops the server without a grace period, so the next test's server starts fresh.
        server.stop(0);
    }

    private EFSToolsActivity startRegistered() {
        EFSToolsActivity activity = AppDriver.start();
        // The ID arrives from the server in the background, after the root check that start waits
        // for.
        AppDriver.waitUntil(() -> activity.UserID != null);
        return activity;
    }

    @Test
    public void theDeviceKeepsItsID() throws Exception {
        String id = startRegistered().UserID;
        // Eight digits, the same on a second start, and written only once to the server's devices
        // file: a device registers a single time.
        assertTrue(id.matches("\\d{8}"));
        assertEquals(id, startRegistered().UserID);
        assertEquals(1, Files.readAllLines(new File(data, "devices").toPath()).size());
    }

    private MaterialDialog openAddressDialog(EFSToolsActivity activity) {
        activity.findViewById(R.id.restore_efs_net).performClick();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theImageStoredForTheIDIsRestored() throws Exception {
        EFSToolsActivity activity = startRegistered();
        // Built the same way as EFSToolsTest's images, with the ext4 magic at 1080, so the restore
        // accepts it.
        byte[] image = new byte[8192];
        new Random(3).nextBytes(image);
        image[1080] = 0x53;
        image[1081] = (byte) 0xEF;
        Files.write(new File(data, "efs/" + activity.UserID + ".img").toPath(), image);

        MaterialDialog dialog = openAddressDialog(activity);
        // OK starts disabled while no address is filled in.
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        // The switch brings up the random ID view that the lookup below uses.
        dialog.findViewById(R.id.id_switch).performClick();
        assertTrue(dialog.findViewById(R.id.random_id_view).isShown());
        dialog.findViewById(R.id.query_efs_addr).performClick();
        EditText url = (EditText) dialog.findViewById(R.id.url_input);
        // The lookup fills in the address of this ID's image, which ends in "<ID>.img".
        AppDriver.waitUntil(() -> url.getText().toString().endsWith(activity.UserID + ".img"));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        assertEquals("EFS restored", AppDriver.waitForAlert().getTitleText());
        assertArrayEquals(image, Files.readAllBytes(partition.toPath()));
        // The downloaded file is deleted once it has been written to the partition.
        assertFalse(new File(activity.EFSDownloadFilePath).exists());
    }

    /** Opens the address dialog, lets the user type the address and press OK; gives the error's title. */
    private String download(EFSToolsActivity activity, String address) {
        // Opening the dialog the same way each time gives every download a fresh address field.
        MaterialDialog dialog = openAddressDialog(activity);
        ((EditText) dialog.findViewById(R.id.url_input)).setText(address);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        String title = AppDriver.waitForAlert().getTitleText();
        // Dismissing lets the next call's waitForAlert find that call's own alert instead of this
        // one.
        ShadowDialog.getLatestDialog().dismiss();
        return title;
    }

    @Test
    public void failedLookupsAndDownloadsAreToldAndNothingIsRestored() throws Exception {
        EFSToolsActivity activity = startRegistered();
        MaterialDialog dialog = openAddressDialog(activity);
        dialog.findViewById(R.id.id_switch).performClick();
        dialog.findViewById(R.id.query_efs_addr).performClick();
        // With nothing stored under efs/ for this ID, the lookup tells so.
        assertEquals("No EFS image is stored for this ID", AppDriver.waitForAlert().getTitleText());

        String base = "http://localhost:" + server.getAddress().getPort() + "/files/";
        // Served from the data folder under /files/; its zeros have no ext4 magic.
        Files.write(new File(data, "foreign.img").toPath(), new byte[4096]);
        assertEquals("Not an EFS image", download(activity, base + "foreign.img"));
        // An address with an unknown scheme is refused before any download.
        assertEquals("Bad address", download(activity, "htp://localhost/efs.img"));
        assertEquals("Download failed", download(activity, base + "missing.img"));
        // With the server gone, a download of a file that existed fails as well.
        server.stop(0);
        assertEquals("Download failed", download(activity, base + "foreign.img"));
        // None of the failures above wrote to the partition.
        assertArrayEquals(partitionBytes, Files.readAllBytes(partition.toPath()));

        // With no active network, the lookup reports that instead of contacting the server.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        dialog = openAddressDialog(activity);
        dialog.findViewById(R.id.id_switch).performClick();
        dialog.findViewById(R.id.query_efs_addr).performClick();
        assertEquals("No network", AppDriver.waitForAlert().getTitleText());
    }

    /** Starts the app and waits until its start's background tasks, which run one by one, are over. */
    private EFSToolsActivity startAndSettle() {
        EFSToolsActivity activity = AppDriver.start();
        // execute runs on AsyncTask's serial executor, so this empty task finishes only after
        // every task queued before it.
        AsyncTask<Void, Void, Void> last = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
        }.execute();
        AppDriver.waitUntil(() -> last.getStatus() == AsyncTask.Status.FINISHED);
        return activity;
    }

    /** Waits until the downloaded update asks to be installed. */
    private static MaterialDialog waitForInstallDialog() {
        // Waits for a MaterialDialog titled "Install" that is showing.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString().equals("Install"));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        byte[] apk = new byte[50000];
        new Random(4).nextBytes(apk);
        Files.write(new File(data, "EFSTools-2.apk").toPath(), apk);
        // The version file's fields are split by "|": here version 2, shown as "2.0", with its apk
        // file, its notes and a last field of 0; a last field of 1 gives the must-update path
        // below, and a first field of 1 gives no offer.
        Files.write(new File(data, "version").toPath(), "2|2.0|EFSTools-2.apk|Faster backups|0".getBytes());
        EFSToolsActivity activity = startAndSettle();
        MaterialDialog offer = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Version 2.0 is out", offer.getTitleView().getText().toString());
        // Accepting the offer starts the download that ends in the Install dialog.
        offer.getActionButton(DialogAction.POSITIVE).performClick();

        waitForInstallDialog().getActionButton(DialogAction.POSITIVE).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets the downloaded file, byte for byte the apk the server holds.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void theCurrentVersionOffersNothing() throws Exception {
        Files.write(new File(data, "version").toPath(), "1|1.0|EFSTools-1.apk|notes|0".getBytes());
        startAndSettle();
        Dialog latest = ShadowDialog.getLatestDialog();
        // No MaterialDialog means no update was offered.
        assertFalse(latest instanceof MaterialDialog);
    }

    @Test
    public void aMustUpdateDownloadsAtOnceAndARootInstallFailureIsTold() throws Exception {
        Files.write(new File(data, "EFSTools-3.apk").toPath(), new byte[1000]);
        Files.write(new File(data, "version").toPath(), "3|3.0|EFSTools-3.apk|Required|1".getBytes());
        EFSToolsActivity activity = startAndSettle();
        // Searches every shown dialog, because later dialogs may have replaced this one as the
        // latest.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof MaterialDialog
                && ((MaterialDialog) dialog).getTitleView().getText().toString().equals("Update required")));
        // The neutral button takes the root install, which fails here, so the failure alert shows
        // and no installer activity starts.
        waitForInstallDialog().getActionButton(DialogAction.NEUTRAL).performClick();
        assertEquals("Installing failed", AppDriver.waitForAlert().getTitleText());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
