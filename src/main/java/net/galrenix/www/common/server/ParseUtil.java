/*
 * Turns a failed response's error body into an ErrorRes with Gson, and substitutes a fallback
 * whenever reading or parsing fails.
 */
package net.galrenix.www.common.server;

import com.google.gson.Gson;

import net.galrenix.www.common.server.req_res.ErrorRes;

import okhttp3.ResponseBody;

/**
 * 실패 응답 본문 {"message":..,"description":..} 을 읽는다. null 은 돌려주지 않는다.
 */
public class ParseUtil {

    public static ErrorRes parseError(ResponseBody errorBody) {
        ErrorRes res = null;
        try {
            // string() consumes the body, so it can be read only once; an empty body makes Gson
            // return null, which falls into the fallback below.
            res = new Gson().fromJson(errorBody.string(), ErrorRes.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (res == null) {
            res = new ErrorRes();
            res.message = "알림";
            res.description = "";
        }
        return res;
    }
}
