/*
 * Wraps Vimeo calls for uploading and deleting videos. It keeps the player URL of the last upload
 * in a static field, shared across callers, which popLastVideoUrl hands out once.
 */
package net.galrenix.www.service;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import net.galrenix.www.etc.vimeo.Vimeo;
import net.galrenix.www.etc.vimeo.VimeoException;
import net.galrenix.www.etc.vimeo.VimeoResponse;

import org.json.JSONException;

public class VimeoService {

    static final String TAG = "VimeoService";
    static String lastVideoUrl;

    public static void uploadVideo(String token, String filePath, String name, String description, Vimeo.Listener listener)
            throws IOException, JSONException, VimeoException {
        Log.d(TAG,filePath);
        Vimeo vimeo = new Vimeo(token);

        // If the upload, the metadata update or the info fetch throws, lastVideoUrl keeps its
        // previous value.
        String videoId = vimeo.addVideo(new File(filePath), true, listener);
        Log.d("Vimeo", "upload success");

        vimeo.updateVideoMetadata(videoId, name, description, "", "disable", "public", false);
        Log.d("Vimeo", "edit success");

        VimeoResponse response = vimeo.getVideoInfo(videoId);
        Log.d("Vimeo", "videoEndPoint:"+videoId);
        Log.d("Vimeo", "Info:"+response.toString());

        // The player host is prefixed and every occurrence of videos is replaced with video. For
        // example, a videoId of /videos/123 ends as the host followed by /video/123.
        lastVideoUrl = "https://player.vimeo.com"+videoId;
        lastVideoUrl = lastVideoUrl.replace("videos", "video");
    }

    public static void setLastVideoUrl(String videoUrl) {
        lastVideoUrl = videoUrl;
    }

    /**
     * Returns the stored URL and clears it, so a second call with no new upload or setLastVideoUrl
     * in between returns null.
     */
    public static String popLastVideoUrl() {
        Log.d(TAG, "pop lastVideoUrl:"+lastVideoUrl);
        String videoUrl = lastVideoUrl;
        lastVideoUrl = null;
        return videoUrl;
    }

    public static void deleteVideo(String token, String videoId)
            throws IOException, JSONException {
        Vimeo vimeo = new Vimeo(token);
        vimeo.removeVideo(videoId);
    }

}
