package com.tencent.tp.dialog.download;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class FileUtils {

    /**
     * Whether the record file already holds the key as a line; a key not held yet is added, so
     * it reads as recorded from then on.
     */
    public static boolean isRecorded(String recordPath, String key) {
        if (recordPath == null) {
            return false;
        }
        try {
            if (exists(recordPath)) {
                try (BufferedReader in = new BufferedReader(new FileReader(recordPath))) {
                    for (String line = in.readLine(); line != null; line = in.readLine()) {
                        if (line.equals(key)) {
                            return true;
                        }
                    }
                }
            }
            try (Writer out = new FileWriter(recordPath, true)) {
                out.write(key + "\n");
            }
        } catch (IOException ignored) {
        }
        return false;
    }

    /** The last part of a path or URL. */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static boolean delete(String path) {
        return new File(path).delete();
    }
}
