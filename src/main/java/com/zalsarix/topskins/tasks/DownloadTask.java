/*
 * Streams one HTTP response body to disk off the main thread. It publishes percentage progress
 * while copying and delivers the result on the main thread.
 */
package com.zalsarix.topskins.tasks;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads its url into directory + fileName and reports that path when it ends. A non-200 answer
 * or an I/O error is a failure.
 */
public final class DownloadTask extends AsyncTask<String, Integer, Boolean> {

    private DownloadCallback callback;
    private String directory;
    private String fileName;

    public DownloadTask(Context context, DownloadCallback callback, String directory, String fileName) {
        this.callback = callback;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    protected final Boolean doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Any status other than 200 fails before any directory or file is touched.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // This is -1 when the server sends no length, and that turns progress reporting off.
            int length = connection.getContentLength();
            // Creates any missing parent directories. If they cannot be made, opening the output
            // below throws and the download fails.
            new File(directory).mkdirs();
            // The file path is plain concatenation, so directory must end with a separator.
            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(directory + fileName)) {
                byte[] buffer = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                    total += count;
                    if (length > 0) {
                        // total is a long, so total * 100 cannot overflow on large files. For
                        // example, 2048 bytes of a 4096-byte body gives 50, and integer division
                        // rounds down.
                        publishProgress((int) (total * 100 / length));
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (connection != null) {
                // Runs on every path, including the early non-200 return.
                connection.disconnect();
            }
        }
    }

    @Override
    protected final void onProgressUpdate(Integer... values) {
        callback.onProgress(values[0]);
    }

    @Override
    protected final void onPostExecute(Boolean success) {
        // The path is reported on failure too, so check success before using the file.
        callback.onDownloadFinished(success, directory + fileName);
    }
}
