/*
 * Inflates a gzip-compressed byte array into a UTF-8 string, reading through a 4096-byte buffer
 * into memory.
 */
package com.ralsatec.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

public class GzipUtils {

    /**
     * Unzips a gzip body into UTF-8 text.
     */
    public static String decompress(byte[] data) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all bytes are collected keeps a multi-byte character that is
            // split across two reads intact.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
