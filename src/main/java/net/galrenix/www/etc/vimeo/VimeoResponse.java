/*
 * Immutable pair of an HTTP status code and a parsed JSON body, with no checks on either. toString
 * prints both on two lines, and a null body prints as the word null.
 */
package net.galrenix.www.etc.vimeo;

import org.json.JSONObject;

/**
 * Status code and JSON body of one video server reply.
 */
public class VimeoResponse {

    private final JSONObject json;
    private final int statusCode;

    public VimeoResponse(JSONObject json, int statusCode) {
        this.json = json;
        this.statusCode = statusCode;
    }

    public JSONObject getJson() {
        return json;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "HTTP Status Code: " + statusCode + "\nJson: " + json;
    }
}
