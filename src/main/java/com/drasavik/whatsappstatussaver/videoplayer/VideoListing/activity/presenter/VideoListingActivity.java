/*
 * Scans the public folder named by app_name once in onCreate and keeps the files whose extension
 * maps to a video/ MIME type. Names go to a simple ListView adapter, and the File objects go to
 * videos at the same index. A tap looks up that index, wraps the file in a FileProvider content
 * URI and starts ACTION_VIEW with read permission granted.
 */
package com.drasavik.whatsappstatussaver.videoplayer.VideoListing.activity.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bing.studio.hdvideoplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the videos in the app's public folder by name; a tap opens one in a video player.
 */
public class VideoListingActivity extends AppCompatActivity {
    /**
     * Parallel to the adapter's names: row i of the list is videos.get(i).
     */
    public final List<File> videos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_listing);

        File[] files = Environment.getExternalStoragePublicDirectory(getString(R.string.app_name)).listFiles();
        List<String> names = new ArrayList<>();
        // listFiles returns null when the folder is missing or cannot be read. The list then stays
        // empty and the empty view shows.
        if (files != null) {
            for (File file : files) {
                String type = videoType(file);
                // Files with no known mapping give null and are skipped, as are non-video types
                // such as text/plain.
                if (type != null && type.startsWith("video/")) {
                    videos.add(file);
                    names.add(file.getName());
                }
            }
        }

        ListView list = findViewById(R.id.lvVideos);
        list.setEmptyView(findViewById(R.id.tvNoVideos));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File video = videos.get(position);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority is the package name plus ".files"; getUriForFile needs a provider
                // registered under that authority with paths covering this folder.
                intent.setDataAndType(FileProvider.getUriForFile(VideoListingActivity.this, getPackageName() + ".files", video), videoType(video));
                // Grants the receiving player read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }
        });
    }

    public static String videoType(File file) {
        String name = file.getName();
        // Takes the text after the last dot and lowercases it, so "Trip.MP4" gives "mp4". With no
        // dot, lastIndexOf returns -1, the whole name is used, and it usually maps to nothing.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
    }
}
