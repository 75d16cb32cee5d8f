/*
 * Runs the persisted download queue as a started service. Each start command starts a worker
 * thread unless one is still alive, and that worker calls downloadAll and then stopSelf.
 * downloadAll always takes the head item and streams it with download. Only after that does it
 * remove index 0 from a freshly loaded list, so items appended while a file is being fetched are
 * kept and handled by the same worker.
 */
package com.drasavik.whatsappstatussaver.download_feature;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.bing.studio.hdvideoplayer.R;

import app.downloads.DownloadList;
import app.video.core.download.DownloadItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the saved DownloadList one item at a time, off the main thread, into the app's public
 * folder as name.ext. Each item, downloaded or failed, is dropped from the list and the list saved;
 * the service stops itself when the list is empty.
 */
public class DownloadManager extends Service {
    /**
     * Kept so that a later start command can tell whether a worker is still running.
     */
    public Thread worker;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (worker == null || !worker.isAlive()) {
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    downloadAll();
                    stopSelf();
                }
            });
            worker.start();
        }
        // Not sticky: if the system kills the service it is not restarted on its own, and the
        // queue stays on disk for the next start.
        return START_NOT_STICKY;
    }

    public void downloadAll() {
        DownloadList list = DownloadList.load(this);
        // The loop ends when first() returns null, that is, when the reloaded list is empty.
        // Trace: with [a, b] saved and c queued during a, the list becomes [b, c] after a, then
        // [c], then [].
        for (DownloadItem item = list.first(); item != null; item = list.first()) {
            File file = new File(Environment.getExternalStoragePublicDirectory(getString(R.string.app_name)), item.name + "." + item.ext);
            try {
                download(item.url, file);
            } catch (IOException e) {
                Log.e("DownloadManager", "Download failed: " + item.url, e);
                // A failed item leaves no partial file behind; if no file was created, delete just
                // returns false.
                file.delete();
            }
            // Items may have been queued meanwhile: work on the list as it is on disk now.
            list = DownloadList.load(this);
            // Index 0 is still the item just handled, provided nothing else removes entries from
            // the head of the list.
            list.items.remove(0);
            list.save(this);
        }
    }

    public static void download(String url, File file) throws IOException {
        // Creates the public folder on first use.
        file.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Resources open in order. On a 404 response, getInputStream throws FileNotFoundException,
        // so the output file is never created.
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; each chunk of 1 to 8192 bytes is written
            // as it is read.
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
