/*
 * Copies an asset's bytes through a 4 KB buffer into memory and then decodes them as UTF-8.
 */
package com.sydavel.fbb.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a file under assets/ as UTF-8 text. A missing or unreadable file gives null.
 */
public class AssetsUtils {

    public static String readAsset(String fileName, Context context) {
        // try-with-resources closes the stream even when a read fails.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                // Only len bytes are copied, because the last read may fill part of the buffer.
                out.write(buffer, 0, len);
            }
            // Decoding after every byte is collected keeps multi-byte characters that span buffer
            // boundaries intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readAssetText(String fileName, Context context) {
        return readAsset(fileName, context);
    }
}
