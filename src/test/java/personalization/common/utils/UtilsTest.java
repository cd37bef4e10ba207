/*
 * Checks ClipboardUtils against Robolectric's clipboard, NetworkSenderReturnUtils against an
 * EFSServer that serves files from a temporary folder, and the connection check against the shadow
 * ConnectivityManager. copy and paste trim whitespace while putTextIntoClipboard keeps it, and the
 * two senders return only the first part of a long reply.
 */
package personalization.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import efsserver.EFSServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileNotFoundException;
import java.nio.file.Files;

/**
 * ClipboardUtils and NetworkSenderReturnUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void copyAndPasteTrimWhilePutKeepsTheText() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipboardUtils.copy("  IMEI 35 \n", app);
        assertEquals("IMEI 35", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ClipboardUtils.putTextIntoClipboard(app, " EFS ");
        assertEquals(" EFS ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("EFS", ClipboardUtils.paste(app));
        clipboard.clearPrimaryClip();
        // An empty clipboard makes paste return null.
        assertNull(ClipboardUtils.paste(app));
    }

    @Test
    public void aReplysFirstBlockComesBackAndAnEmptyOneIsNull() throws Exception {
        // The reply is 10,000 characters, more than either sender returns, so each result must be
        // a prefix of it.
        String reply = "0123456789".repeat(1000);
        Files.write(folder.newFile("reply").toPath(), reply.getBytes());
        folder.newFile("empty");
        // Port 0 lets the system pick a free port, which is then read back from the server's
        // address.
        HttpServer server = EFSServer.start(folder.getRoot(), 0);
        String files = "http://localhost:" + server.getAddress().getPort() + "/files/";
        try {
            String first = NetworkSenderReturnUtils.sendURLTimeout(files + "reply");
            // sendURLTimeout must give at most 4096 characters and sendURLTimeoutUpdate at most
            // 6144, each a non-empty prefix of the reply.
            assertTrue(first.length() > 0 && first.length() <= 4096 && reply.startsWith(first));
            String update = NetworkSenderReturnUtils.sendURLTimeoutUpdate(files + "reply");
            assertTrue(update.length() > 0 && update.length() <= 6144 && reply.startsWith(update));
            // An empty file gives null, not an empty string.
            assertNull(NetworkSenderReturnUtils.sendURLTimeout(files + "empty"));
            try {
                // For a missing file the server answers 404, and the call must throw
                // FileNotFoundException rather than return null.
                NetworkSenderReturnUtils.sendURLTimeout(files + "missing");
                throw new AssertionError("no reply was given");
            } catch (FileNotFoundException expected) {
            }
        } finally {
            // Stopping the server in finally frees its port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void theNetworkIsConnectedOnlyWithAnActiveConnectedOne() {
        assertTrue(NetworkSenderReturnUtils.isNetworkConnected(app));
        // Robolectric starts out connected, so a null active network must be enough to make the
        // check report false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(NetworkSenderReturnUtils.isNetworkConnected(app));
    }
}
