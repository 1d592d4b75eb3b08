/*
 * Static helpers for the loaders package; the private constructor means no instance is ever made.
 */
package com.zalsarix.topskins.loaders;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's own helpers for its loaders: run a task, read a stream, move a file.
 */
final class LoaderUtils {
    private LoaderUtils() {
    }

    static void execute(AsyncTask task, Object[] params) {
        // Runs on the shared thread pool, so several tasks proceed at once instead of queueing on
        // the serial default executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    static String readText(InputStream inputStream) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies in 4 KB chunks until read returns -1 at the end of the stream.
        byte[] buffer = new byte[4096];
        try {
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            inputStream.close();
            // Decodes as UTF-8 only after the whole stream has been read, so a multibyte character
            // split across two chunks still decodes intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A read error yields the empty string, the same result as an empty stream.
            return "";
        }
    }

    static void moveFile(String from, String to) {
        new File(from).renameTo(new File(to));
    }
}
