/*
 * Robolectric tests for the download queue, the download service and the downloads screen, using
 * the app's private files directory and the emulated public folder. One test checks that the
 * persisted list survives a round trip and that a corrupt file loads as empty. Another pins the
 * file-naming rules. The service test serves files from a local HTTP server and holds the first
 * response open so a queue addition lands mid-run. The last checks the MIME filter and the view
 * intent a tap starts.
 */
package app.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ListView;

import com.drasavik.whatsappstatussaver.VDApp;
import com.drasavik.whatsappstatussaver.download_feature.DownloadManager;
import com.drasavik.whatsappstatussaver.videoplayer.VideoListing.activity.presenter.VideoListingActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.video.core.download.DownloadItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * The Robolectric application serves as context for the list storage, the service and the
     * activities.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every test item uses ext "mp4", so the service saves it as name.mp4.
     */
    private static DownloadItem item(String name, String url) {
        DownloadItem item = new DownloadItem();
        item.name = name;
        item.url = url;
        item.ext = "mp4";
        return item;
    }

    /**
     * The test expects this to be the folder that the service writes to and the listing reads,
     * which those classes build from the app_name string. mkdirs lets tests place files there
     * before anything else creates it.
     */
    private File folder() {
        File folder = Environment.getExternalStoragePublicDirectory("HD Video Player");
        folder.mkdirs();
        return folder;
    }

    @Test
    public void saveLoadAndFirst() throws Exception {
        // Nothing has been saved yet, so load gives an empty list whose first() is null.
        assertNull(DownloadList.load(context).first());
        DownloadList list = new DownloadList();
        list.items.add(item("one", "http://127.0.0.1/1"));
        list.items.add(item("two", "http://127.0.0.1/2"));
        list.save(context);
        DownloadList loaded = DownloadList.load(context);
        assertEquals(2, loaded.items.size());
        assertEquals("one", loaded.first().name);
        assertEquals("http://127.0.0.1/2", loaded.items.get(1).url);

        // Overwrites the storage file with bytes that are no list; load must fall back to an empty
        // list instead of throwing.
        Files.write(new File(context.getFilesDir(), "downloads.dat").toPath(), "not a list".getBytes(StandardCharsets.UTF_8));
        assertTrue(DownloadList.load(context).items.isEmpty());
    }

    @Test
    public void uniqueFileNameStripsCutsAndNumbers() throws Exception {
        DownloadList list = new DownloadList();
        // ':', '?' and '/' are dropped, while spaces, parentheses, brackets and the hyphen stay:
        // "My:Clip? (HD) [1]-x/" becomes "MyClip (HD) [1]-x".
        assertEquals("MyClip (HD) [1]-x", list.uniqueFileName("My:Clip? (HD) [1]-x/", "mp4"));
        // A name left with nothing usable after stripping and trimming becomes the default
        // "video".
        assertEquals("video", list.uniqueFileName(" :?* ", "mp4"));
        StringBuilder longName = new StringBuilder();
        for (int i = 0; i < 130; i++) longName.append('a');
        // 130 letters come back cut to 127.
        assertEquals(127, list.uniqueFileName(longName.toString(), "mp4").length());

        // An existing clip.mp4 on disk forces the suffix " 1". The same base name with webm does
        // not clash, because the extension differs.
        new File(folder(), "clip.mp4").createNewFile();
        assertEquals("clip 1", list.uniqueFileName("clip", "mp4"));
        assertEquals("clip", list.uniqueFileName("clip", "webm"));
        // A queued item named "clip 1" also counts as taken, so the next free name is "clip 2":
        // the check covers both disk and queue.
        list.items.add(item("clip 1", "http://127.0.0.1/1"));
        assertEquals("clip 2", list.uniqueFileName("clip", "mp4"));
    }

    @Test
    public void serviceDownloadsTheQueueAndDropsFailures() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // requested signals that the first download has reached the server; release holds that
        // response back until the test has queued another item.
        CountDownLatch requested = new CountDownLatch(1), release = new CountDownLatch(1);
        // For the "/first" path the handler waits up to 10 seconds for release before answering.
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/first")) {
                requested.countDown();
                try {
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            // The body is the request path, so each saved file's content shows which URL it came
            // from.
            byte[] body = exchange.getRequestURI().getPath().getBytes(StandardCharsets.UTF_8);
            boolean found = !exchange.getRequestURI().getPath().equals("/missing");
            // "/missing" answers 404, with -1 meaning no body; every other path answers 200 with
            // the path bytes.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) out.write(body);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            DownloadList list = new DownloadList();
            list.items.add(item("first", base + "/first"));
            list.items.add(item("gone", base + "/missing"));
            list.items.add(item("second", base + "/second"));
            list.save(context);

            // create() runs the service's onCreate; VDApp's downloadIntent is the intent the app
            // uses to start it.
            DownloadManager service = Robolectric.buildService(DownloadManager.class, VDApp.instance.downloadIntent).create().get();
            // The first start command launches the worker, which takes "first" and blocks in the
            // server.
            service.onStartCommand(VDApp.instance.downloadIntent, 0, 1);
            // Kept to prove later that the second start command reused this thread.
            Thread worker = service.worker;

            // Queued while the first download runs: the running worker takes it.
            assertTrue(requested.await(10, TimeUnit.SECONDS));
            // Appends "third" on disk while "first" is still downloading, as another caller
            // queueing a download would.
            DownloadList queued = DownloadList.load(context);
            queued.items.add(item("third", base + "/third"));
            queued.save(context);
            // The worker is alive, so this start must not create a second thread.
            service.onStartCommand(VDApp.instance.downloadIntent, 0, 2);
            // The same thread object means the running worker will pick up "third" from disk.
            assertSame(worker, service.worker);
            release.countDown();
            // Waits at most 10 seconds for the worker to drain the queue and finish.
            service.worker.join(10000);

            // Each file holds its own path, which shows the bytes were streamed unchanged.
            assertArrayEquals("/first".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(folder(), "first.mp4").toPath()));
            assertArrayEquals("/second".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(folder(), "second.mp4").toPath()));
            assertArrayEquals("/third".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(folder(), "third.mp4").toPath()));
            // The 404 item produced no file, and the queue still moved past it.
            assertFalse(new File(folder(), "gone.mp4").exists());
            // An empty list on disk shows that every item, downloaded or failed, was removed.
            assertTrue(DownloadList.load(context).items.isEmpty());
            // The worker's stopSelf call is recorded on the service's shadow.
            assertTrue(shadowOf(service).isStoppedBySelf());
        } finally {
            // Stops the server even when an assertion fails, so its port and thread do not outlive
            // the test.
            server.stop(0);
        }
    }

    @Test
    public void downloadsScreenListsVideosAndOpensOne() throws Exception {
        // With no videos in the folder, the list's empty view is what shows.
        VideoListingActivity empty = Robolectric.buildActivity(VideoListingActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(com.bing.studio.hdvideoplayer.R.id.tvNoVideos).getVisibility());

        // Registers the two extension mappings the lookup in videoType needs.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        // Two empty files; only the mp4 passes the video/ filter.
        new FileOutputStream(new File(folder(), "holiday.mp4")).close();
        new FileOutputStream(new File(folder(), "notes.txt")).close();
        // A fresh activity is needed because the folder is scanned only in onCreate.
        VideoListingActivity activity = Robolectric.buildActivity(VideoListingActivity.class).setup().get();
        ListView list = activity.findViewById(com.bing.studio.hdvideoplayer.R.id.lvVideos);
        // One row, holiday.mp4, with the text file left out; the empty view hides.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("holiday.mp4", list.getAdapter().getItem(0));
        assertEquals(View.GONE, activity.findViewById(com.bing.studio.hdvideoplayer.R.id.tvNoVideos).getVisibility());

        // As on a device, the public folders lie in the external storage directory.
        ShadowEnvironment.setExternalStorageDirectory(folder().getParentFile().toPath());
        // Clicking row 0 looks up videos.get(0) and starts the view intent.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The type comes from videoType and the content scheme from FileProvider; the URI path
        // still ends with the file name.
        assertEquals("video/mp4", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertTrue(view.getData().getPath().endsWith("holiday.mp4"));
    }
}
