package com.peltaren.baselib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class StringUtils {

    /**
     * Puts the text on the clipboard.
     */
    public static void copyStr(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Removes punctuation and symbols (ASCII and full-width) and trims the rest, so that only
     * letters, digits and inner spaces of a search text remain. Null gives "".
     */
    public static String specialFilter(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[\\p{Punct}\\p{S}！￥…（）—【】‘’“”；：。，、？《》·]", "").trim();
    }
}
