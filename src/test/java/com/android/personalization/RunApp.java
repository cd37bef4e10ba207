/*
 * Launches the app in Robolectric for a person to look at, not to assert anything. System
 * properties can point the app's settings at a partition image, a mount folder and a server before
 * the start. After start it clicks the chosen tab, lets the looper run for two seconds, draws the
 * whole window into a PNG and prints the tree of visible views with their texts. Native graphics
 * mode is set so that drawing produces real pixels.
 */
package com.android.personalization;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import it.neokree.materialtabs.MaterialTabHost;

/**
 * Starts the app as its launcher does, prints the visible screen and writes a screenshot; not a
 * test (surefire skips the name): mvn -q test -Dtest=RunApp [-Dtab=1] [-Dscreenshot=FILE]
 * [-Defs.partition=IMAGE -Defs.mount=FOLDER] [-Defs.server=URL].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        // efs.mount is read only together with efs.partition; without efs.partition both settings
        // stay as they are.
        if (System.getProperty("efs.partition") != null) {
            PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                    .putString(EFSToolsActivity.EFS_DEVICE_POINT_SETTING, System.getProperty("efs.partition"))
                    .putString(EFSToolsActivity.EFS_MOUNT_DIR_SETTING, System.getProperty("efs.mount")).commit();
        }
        // Set apart from the partition settings, so either can be given alone.
        if (System.getProperty("efs.server") != null) {
            PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                    .putString(EFSToolsActivity.EFS_SERVER_SETTING, System.getProperty("efs.server")).commit();
        }
        EFSToolsActivity activity = AppDriver.start();
        MaterialTabHost tabs = (MaterialTabHost) activity.findViewById(com.belritix.parts.EFSTools.R.id.materialTabHost);
        // The tab index comes from -Dtab and defaults to the first tab, 0.
        tabs.getChildAt(Integer.getInteger("tab", 0)).performClick();
        // Two seconds of looper time lets the page change and its animations finish before
        // drawing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view, so the screenshot covers the whole window at its laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("screenshot", "target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print(root, "");
        System.out.println("screenshot: " + file);
    }

    private static void print(View view, String indent) {
        // Skips hidden views, and skips ViewPager pages whose left edge is not the pager's scroll
        // position, so only the page on screen is printed: with pages 720 wide and the pager
        // scrolled to 720, the page at left 0 is left out.
        if (!view.isShown() || view.getParent() instanceof ViewPager
                && view.getLeft() != ((ViewPager) view.getParent()).getScrollX()) {
            return;
        }
        // Text views print their text in quotes after the class name; other views print the name
        // only.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        // Children print two spaces deeper, so the output's indents follow the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
