/*
 * Thin wrappers over the system clipboard service. One method writes through the ClipData API, and
 * the other two use the deprecated plain-text get and set calls. The deprecated calls trim the
 * text both when writing and when reading.
 */
package personalization.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    public static void putTextIntoClipboard(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "copy text" is only a description attached to the clip, and the text itself is
        // stored untrimmed.
        ClipData clip = ClipData.newPlainText("copy text", text);
        cmb.setPrimaryClip(clip);
    }

    @SuppressWarnings("deprecation")
    public static void copy(String content, Context context) {
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Trimming means leading and trailing whitespace never reaches the clipboard through this
        // method.
        cmb.setText(content.trim());
    }

    @SuppressWarnings("deprecation")
    public static String paste(Context context) {
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clipboard gives null.
        CharSequence text = cmb.getText();
        return text == null ? null : text.toString().trim();
    }
}
