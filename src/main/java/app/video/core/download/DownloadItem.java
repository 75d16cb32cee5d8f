/*
 * Serializable record of one queue entry; the saved file is name + "." + ext, for example
 * clip.mp4.
 */
package app.video.core.download;

import java.io.Serializable;

/**
 * A queued download: the file name without extension, the URL to fetch and the file extension.
 */
public class DownloadItem implements Serializable {
    public String name;
    public String url;
    public String ext;
}
