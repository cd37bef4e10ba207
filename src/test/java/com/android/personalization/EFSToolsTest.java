/*
 * Runs the EFS Tools page's backup, restore, wipe and information jobs against files the test
 * makes. setUp writes a fake partition image and a mount folder holding one file, points the app's
 * settings at both, grants the permissions and starts the activity. Each test clicks a button,
 * answers any picker or confirmation, waits for the result alert, and then checks both the alert's
 * text and the files on disk.
 */
package com.android.personalization;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.belritix.parts.EFSTools.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

/**
 * The EFS jobs, run from the EFS Tools page on a partition image and a mount folder that the
 * test makes.
 */
@RunWith(RobolectricTestRunner.class)
public class EFSToolsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File partition;
    private File mount;
    private byte[] partitionBytes;
    private EFSToolsActivity activity;

    @Before
    public void setUp() throws Exception {
        // Stands for the EFS partition; the tests compare it with partitionBytes to see whether
        // anything was written.
        partition = folder.newFile("efs-partition.img");
        partitionBytes = ext4Image(1);
        Files.write(partition.toPath(), partitionBytes);
        mount = folder.newFolder("efs");
        // The one file in the mount folder, which the wipe test watches.
        Files.write(new File(mount, "nv_data.bin").toPath(), new byte[]{1, 2, 3});
        // The settings must be written before the activity starts, or it would read the device's
        // usual paths.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(EFSToolsActivity.EFS_DEVICE_POINT_SETTING, partition.getPath())
                .putString(EFSToolsActivity.EFS_MOUNT_DIR_SETTING, mount.getPath()).commit();
        // Without these grants the app would ask for them instead of running its jobs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        activity = AppDriver.start();
    }

    /** Bytes with an ext4 superblock's magic, as an EFS image has. */
    private static byte[] ext4Image(long seed) {
        // The same seed always gives the same bytes, so ext4Image(1) and ext4Image(2) differ and a
        // restore can be told from the original.
        byte[] bytes = new byte[8192];
        new Random(seed).nextBytes(bytes);
        // Offset 1080 is the ext4 superblock's start at 1024 plus the magic's offset of 56, and
        // 0x53 then 0xEF is 0xEF53 stored little-endian.
        bytes[1080] = 0x53;
        bytes[1081] = (byte) 0xEF;
        return bytes;
    }

    /** Clicks the page's button and answers the picker it starts with the file. */
    private void pick(int button, String action, File picked) {
        activity.findViewById(button).performClick();
        // Checks that the click started a picker for a result with the expected action before
        // answering it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, picker.getAction());
        // Answers as the picker would, with the file's Uri as the result's data.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    @Test
    public void backupWritesTheDatedImage() throws Exception {
        File backups = folder.newFolder("backups");
        pick(R.id.backup_efs, Intent.ACTION_OPEN_DOCUMENT_TREE, backups);
        SweetAlertDialog done = AppDriver.waitForAlert();
        assertEquals("EFS backed up", done.getTitleText());
        // The only file there is the one the backup just wrote.
        File[] images = backups.listFiles();
        assertEquals(1, images.length);
        // For example "EFS_" followed by eight digits, an underscore, six digits and ".img".
        assertTrue(images[0].getName().matches("EFS_\\d{8}_\\d{6}\\.img"));
        // The alert names the path it wrote.
        assertEquals(images[0].getPath(), done.getContentText());
        assertArrayEquals(partitionBytes, Files.readAllBytes(images[0].toPath()));
    }

    @Test
    public void restoreWritesThePickedImage() throws Exception {
        File image = folder.newFile("picked.img");
        byte[] imageBytes = ext4Image(2);
        Files.write(image.toPath(), imageBytes);
        pick(R.id.restore_efs_file, Intent.ACTION_GET_CONTENT, image);
        assertEquals("EFS restored", AppDriver.waitForAlert().getTitleText());
        assertArrayEquals(imageBytes, Files.readAllBytes(partition.toPath()));
        // Restoring reads the picked image and leaves it in place.
        assertTrue(image.exists());
    }

    @Test
    public void restoreRefusesMissingEmptyAndForeignImages() throws Exception {
        File empty = folder.newFile("empty.img");
        File foreign = folder.newFile("foreign.img");
        Files.write(foreign.toPath(), new byte[8192]);
        // A file that does not exist, a file of zero bytes, and 8192 zero bytes without the magic
        // each bring the same refusal.
        for (File image : new File[]{new File(folder.getRoot(), "missing.img"), empty, foreign}) {
            pick(R.id.restore_efs_file, Intent.ACTION_GET_CONTENT, image);
            SweetAlertDialog refused = AppDriver.waitForAlert();
            assertEquals("Not an EFS image", refused.getTitleText());
            // Dismissing is needed; otherwise the next waitForAlert would accept this same dialog
            // at once.
            refused.dismiss();
            assertArrayEquals(partitionBytes, Files.readAllBytes(partition.toPath()));
        }
    }

    @Test
    public void wipeEmptiesTheMountFolderOnlyAfterConfirming() {
        activity.findViewById(R.id.wipe_efs).performClick();
        SweetAlertDialog confirm = AppDriver.waitForAlert();
        // Cancelling the confirmation must leave nv_data.bin in the mount folder.
        confirm.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        AppDriver.waitUntil(() -> !confirm.isShowing());
        assertEquals(1, mount.list().length);

        activity.findViewById(R.id.wipe_efs).performClick();
        SweetAlertDialog again = AppDriver.waitForAlert();
        // The second attempt confirms, and only then is the folder emptied.
        again.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("EFS wiped", AppDriver.waitForAlert().getTitleText());
        assertEquals(0, mount.list().length);
    }

    @Test
    public void informationNamesThePartitionAndItsSize() {
        activity.findViewById(R.id.efs_information).performClick();
        String text = AppDriver.waitForAlert().getContentText();
        assertTrue(text, text.contains("Partition: " + partition.getPath()));
        assertTrue(text, text.contains("Size: 8192 bytes"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is a prefix of the shown text, so the copy holds at least its opening
        // part.
        assertTrue(text.startsWith(clipboard.getText().toString()));
    }
}
