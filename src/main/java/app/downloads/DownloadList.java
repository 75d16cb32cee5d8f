package app.downloads;

import android.content.Context;
import android.os.Environment;

import com.bing.studio.hdvideoplayer.R;
import com.drasavik.whatsappstatussaver.VDApp;

import app.video.core.download.DownloadItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
    Meant to be used together with an object stream, to save a list of
    download items to disk and load it again later.
*/


public class DownloadList implements Serializable  {

    public List<DownloadItem> items;


    public DownloadList() {
        items = new ArrayList<>();
    }

    /**
     * Rewrites downloads.dat in the app's private files directory with this whole object. An
     * IOException, including one from an item that can't be serialized, is only printed, so the
     * caller is never told the save failed.
     */
    public void save(Context context) {
        try {
            File f = new File(context.getFilesDir(), "downloads.dat");
            try (FileOutputStream fos = new FileOutputStream(f);
                 ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                oos.writeObject(this);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns a list. It is empty when downloads.dat is missing, or when it can't be read
     * or its class can't be resolved.
     */
    public static DownloadList load(Context context) {


        File f = new File(context.getFilesDir(), "downloads.dat");
        DownloadList list = new DownloadList();

        if (f.exists()) {
            try {

                try (FileInputStream fis = new FileInputStream(f);
                     ObjectInputStream ois = new ObjectInputStream(fis)) {
                    list = (DownloadList) ois.readObject();
                }

            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }

        return list;
    }


    // Returns a name that is used neither by an existing file nor by an item in this list
    public final String uniqueFileName(String fileName, String ext) {
        // Strip everything that isn't a word character or one of " ()'![]-"
        String newName = fileName.replaceAll("[^\\w ()'!\\[\\]\\-]","").trim();

        // Names longer than 127 characters are cut to 127. A name left empty after stripping
        // becomes "video". For example, "My:Clip?" becomes "MyClip".
        if (newName.length() > 127) {
            newName = newName.substring(0, 127);
        } else if (newName.equals("")) {
            newName = "video";
        }


        File file = new File(Environment.getExternalStoragePublicDirectory(VDApp.instance.getApplicationContext().getString(R.string.app_name)), newName + "." + ext);
        int counter = 0;

        StringBuilder numberedName = new StringBuilder(newName);

        // A numbered suffix is added until no file with that name exists in the public folder
        // named after the app. For example, if "video.mp4" exists, the next try is "video 1".
        while (file.exists()) {
            counter++;
            numberedName = new StringBuilder(newName);
            numberedName.append(" ").append(counter);
            file = new File(Environment.getExternalStoragePublicDirectory(VDApp.instance.getApplicationContext().getString(R.string.app_name)), numberedName + "." + ext);
        }


        boolean taken;


        // Item names are compared without the extension. The counter continues from where the file
        // loop stopped, so the suffix only grows, and each new name is checked against files too.
        do {
            taken = file.exists();

            for (DownloadItem item : items) {
                if (item.name.equals(numberedName.toString())) {
                    // There's already an item in the downloadlist with that name

                    taken = true;
                    break;
                }
            }

            if (!taken) {
                break;
            } else {
                counter++;
                numberedName = new StringBuilder(newName);
                numberedName.append(" ").append(counter);
                file = new File(Environment.getExternalStoragePublicDirectory(VDApp.instance.getApplicationContext().getString(R.string.app_name)), numberedName + "." + ext);
            }
        } while (true);

        return numberedName.toString();
    }

    /**
     * Returns null when the list is empty.
     */
    public DownloadItem first() {
        if (items.size() > 0) {
            return items.get(0);
        } else {
            return null;
        }
    }
}
