package com.tencent.tp.dialog.report;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Adds a "tag|choice" line to the SDK's report file named by the key.
 */
public class Reporter {

    /** False when there is no file to write to. */
    public static boolean send(String key, String payload) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        try (Writer out = new FileWriter(key, true)) {
            out.write(payload + "\n");
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
