/*
 * Small helpers for files directly under the external storage root: a counter kept as text, and
 * deletion.
 */
package com.pridero.global.tools;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtils {

    private static File file(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    // Adds one to the number kept in the file (0 when there is none).
    public static void setNumToFile(String name) {
        File file = file(name);
        int num = 0;
        try {
            // Surrounding whitespace is trimmed, so 5 followed by a newline reads as 5 and is
            // rewritten as 6 with no newline. A missing or non-numeric file counts as 0 and
            // becomes 1.
            num = Integer.parseInt(new String(Files.readAllBytes(file.toPath())).trim());
        } catch (IOException | NumberFormatException e) {
            // no count yet
        }
        try {
            Files.write(file.toPath(), String.valueOf(num + 1).getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile(String name) {
        file(name).delete();
    }
}
