/*
 * Reads a whole file from the app's assets and returns it as a UTF-8 string; an IOException from
 * opening or reading the file goes to the caller.
 */
package app.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

public final class AssetReader {
    public static final String readJsonAsset(Context context, String fileName) throws IOException {
        // A null context or file name throws before any I/O is attempted.
        Intrinsics.checkParameterIsNotNull(context, "$this$readJsonAsset");
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        InputStream inputStream = context.getAssets().open(fileName);
        Intrinsics.checkExpressionValueIsNotNull(inputStream, "assets.open(fileName)");
        byte[] bytes = new byte[inputStream.available()];
        inputStream.read(bytes);
        inputStream.close();
        return new String(bytes, kotlin.text.Charsets.UTF_8);
    }
}
