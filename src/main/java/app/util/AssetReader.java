package app.util;

import android.content.Context;

import f.u.d.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class AssetReader {
    /**
     * The whole asset is read into memory with one buffer sized from available() and filled by a
     * single read call.
     */
    public static final String readJsonAsset(Context context, String fileName) throws IOException {
        Intrinsics.b(context, "$this$readJsonAsset");
        Intrinsics.b(fileName, "fileName");
        InputStream inputStream = context.getAssets().open(fileName);
        Intrinsics.a(inputStream, "assets.open(fileName)");
        byte[] bytes = new byte[inputStream.available()];
        inputStream.read(bytes);
        inputStream.close();
        Charset charset = f.z.c_2.a;
        return new String(bytes, charset);
    }
}
