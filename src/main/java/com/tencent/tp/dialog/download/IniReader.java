package com.tencent.tp.dialog.download;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads an ini file ("[section]" lines, then "key=value" lines) whole when it is made.
 */
public class IniReader {

    private final Map<String, String> values = new HashMap<>();

    /**
     * @param isFile true for a file path, false for a file in the app's assets
     */
    public IniReader(Context context, String path, boolean isFile) throws IOException {
        InputStream stream = isFile ? new FileInputStream(path) : context.getAssets().open(path);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(stream, "UTF-8"))) {
            String section = "";
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = line.substring(1, line.length() - 1).trim();
                } else if (eq > 0 && !line.startsWith(";") && !line.startsWith("#")) {
                    values.put(section + "\n" + line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        }
    }

    /** The value, or null when the section has no such key. */
    public String getValue(String section, String key) {
        return values.get(section + "\n" + key);
    }
}
