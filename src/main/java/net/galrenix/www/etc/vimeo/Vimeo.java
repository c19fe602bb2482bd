/*
 * Blocking client for the video API built on its own OkHttpClient, so it sends the bearer token
 * given to the constructor and none of Server's interceptors run. addVideo makes three calls in
 * order: open a streaming ticket, PUT the file to the ticket's upload link, then DELETE its
 * complete_uri to finish. JSON calls go through send, which wraps body and status in a
 * VimeoResponse. Every method blocks on the network, so it must not run on Android's main thread.
 */
package net.galrenix.www.etc.vimeo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import net.galrenix.www.common.server.Server;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small client of the video API (upload, metadata, info, delete). Every request goes through
 * Server.serverUrl, so it reaches the app's own server like every other call.
 */
public class Vimeo {

    /**
     * request and Server.serverUrl replace this scheme, host and port, keeping only the path that
     * endpoints add.
     */
    private static final String API = "https://api.vimeo.com";

    /**
     * Upload progress in bytes.
     */
    public interface Listener {
        void onProgress(long written, long total);
    }

    /**
     * Sent with every request built by request; the raw upload PUT does not carry it.
     */
    private final String token;
    /**
     * A separate client, so no x-access-token header is added and the host rewrite happens only
     * through Server.serverUrl.
     */
    private final OkHttpClient client = new OkHttpClient();

    public Vimeo(String token) {
        this.token = token;
    }

    /**
     * Opens an upload ticket, sends the file to its link and completes it. Returns the video
     * endpoint, such as "/videos/123".
     */
    public String addVideo(File file, boolean upgradeTo1080, Listener listener) throws IOException, JSONException, VimeoException {
        FormBody ticketBody = new FormBody.Builder()
                .add("type", "streaming")
                .add("upgrade_to_1080", String.valueOf(upgradeTo1080))
                .build();
        // A status other than 201 stops the upload before any file data is sent.
        VimeoResponse ticket = send(request("/me/videos").post(ticketBody));
        if (ticket.getStatusCode() != 201) {
            throw new VimeoException("upload ticket: " + ticket);
        }

        // getString throws JSONException if the ticket lacks the key.
        String uploadLink = ticket.getJson().getString("upload_link_secure");
        // The upload link is already a full URL, so it skips request: no API prefix and no
        // Authorization or Accept header.
        Request upload = new Request.Builder()
                .url(Server.serverUrl(uploadLink))
                .put(fileBody(file, listener))
                .build();
        // try-with-resources closes the response so the connection is released even when an
        // exception is thrown.
        try (Response response = client.newCall(upload).execute()) {
            if (!response.isSuccessful()) {
                throw new VimeoException("upload: HTTP " + response.code());
            }
        }

        String completeUri = ticket.getJson().getString("complete_uri");
        // complete_uri is treated as a path appended to API, so this DELETE does carry the
        // Authorization header.
        try (Response response = client.newCall(request(completeUri).delete().build()).execute()) {
            if (response.code() != 201) {
                throw new VimeoException("complete upload: HTTP " + response.code());
            }
            // The video endpoint comes from the Location header and is null if the server sends
            // none.
            return response.header("Location");
        }
    }

    public VimeoResponse updateVideoMetadata(String videoEndpoint, String name, String description, String license,
                                             String privacyView, String privacyEmbed, boolean reviewLink)
            throws IOException, JSONException, VimeoException {
        // FormBody.Builder.add throws on a null name or value, so every text argument must be
        // non-null.
        FormBody body = new FormBody.Builder()
                .add("name", name)
                .add("description", description)
                .add("license", license)
                .add("privacy.view", privacyView)
                .add("privacy.embed", privacyEmbed)
                .add("review_link", String.valueOf(reviewLink))
                .build();
        // Only 200 counts as success for the PATCH; any other status raises VimeoException
        // carrying the response.
        VimeoResponse response = send(request(videoEndpoint).patch(body));
        if (response.getStatusCode() != 200) {
            throw new VimeoException("update metadata: " + response);
        }
        return response;
    }

    public VimeoResponse getVideoInfo(String videoEndpoint) throws IOException, JSONException, VimeoException {
        // As with the PATCH, any status but 200 becomes a VimeoException.
        VimeoResponse response = send(request(videoEndpoint).get());
        if (response.getStatusCode() != 200) {
            throw new VimeoException("video info: " + response);
        }
        return response;
    }

    /**
     * No status check here: the caller reads the status code from the returned VimeoResponse.
     */
    public VimeoResponse removeVideo(String videoEndpoint) throws IOException, JSONException {
        return send(request(videoEndpoint).delete());
    }

    private Request.Builder request(String endpoint) {
        return new Request.Builder()
                .url(Server.serverUrl(API + endpoint))
                .header("Authorization", "bearer " + token)
                .header("Accept", "application/vnd.vimeo.*+json; version=3.2");
    }

    private VimeoResponse send(Request.Builder builder) throws IOException, JSONException {
        try (Response response = client.newCall(builder.build()).execute()) {
            // An absent or empty body becomes an empty JSONObject, so callers always get an
            // object; a body that is not a JSON object throws JSONException.
            String body = response.body() == null ? "" : response.body().string();
            return new VimeoResponse(body.isEmpty() ? new JSONObject() : new JSONObject(body), response.code());
        }
    }

    /**
     * Sends the file in 8 KB pieces and reports the bytes written after each one.
     */
    private static RequestBody fileBody(final File file, final Listener listener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("video/mp4");
            }

            @Override
            public long contentLength() {
                // Declaring the length lets OkHttp send Content-Length instead of a chunked body.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // With full reads, a 20000-byte file reports 8192, 16384 and then 20000 bytes
                // written.
                byte[] buffer = new byte[8192];
                long written = 0;
                // The stream is opened anew on each writeTo, so a retried request sends the file
                // from its start.
                try (InputStream in = new FileInputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        sink.write(buffer, 0, read);
                        written += read;
                        if (listener != null) {
                            // file.length() is read again for every report, so total is the file's
                            // size at that moment.
                            listener.onProgress(written, file.length());
                        }
                    }
                }
            }
        };
    }
}
