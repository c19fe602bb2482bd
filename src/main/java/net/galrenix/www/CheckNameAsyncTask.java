/*
 * Checks a display name in two stages and reports the outcome through a NameCheckCallback. proceed
 * stores the name and callback in static fields and starts the task; doInBackground asks the name
 * endpoint whether the name contains a forbidden word, and onPostExecute, on a clean "200" reply,
 * runs a second Retrofit validation call before reporting. Every outcome ends in exactly one
 * on.callback call, with null error text only on success.
 */
package net.galrenix.www;

import android.os.AsyncTask;

import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.req_res.ValidationResponse;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CheckNameAsyncTask extends AsyncTask<String, String, String> {

    /**
     * The task reads these statics rather than its execute parameters, so proceed must set them
     * before the task starts.
     */
    public static String name;

    /**
     * An empty badName means the server reported no forbidden word; onPreExecute resets it to ""
     * so the comparison below never meets null.
     */
    private String badName;
    private String message;
    private String description;
    public static NameCheckCallback on;
    interface NameCheckCallback {
        void callback(Boolean isOK, String errorText);
    }

    private interface ValidationCallback {
        void callback(Boolean isOK);
    }

    public static void proceed(String name, NameCheckCallback on) {
        CheckNameAsyncTask.name = name;
        CheckNameAsyncTask.on = on;
        new CheckNameAsyncTask().execute();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        badName = "";
        message = null;
        description = null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // A "200" reply whose body failed to parse leaves badName "", so it still goes on to the
        // second check.
        if(result.equals("200")) {
            if(badName.equalsIgnoreCase("")) {
                checkNameValidation((isOK) -> {
                    if(isOK) {
                        on.callback(true, null);
                    } else {
                        // A failed or rejected validation call reports the character-rules
                        // message.
                        on.callback(false, "이름은 한글, 영문, 숫자, 문자를 포함한 소괄호만 입력이 가능합니다");
                    }
                });
            } else {
                on.callback(false, "금칙어가 포함되어 있습니다(" + badName + ")");
            }
        } else if(result.equals("servernotresponse")) {
            // "networkFail" is passed as the error text so callers can tell a missing reply from a
            // rejection.
            on.callback(false, "networkFail");
        } else {
            on.callback(false, description);
        }
    }

    @Override
    protected String doInBackground(String... params) {
        // The reply is "" when nothing arrived, otherwise "status@!body"; for example
        // "200@!{\"bad_text\":\"\"}" gives code "200" and an empty badName.
        String result = JSONParser.checkName("https://www.service.example/api/v1/auth/name", name);
        if(!result.equals("")) {
            String[] tokens = result.split("@!");
            String code = tokens[0];
            String response = tokens[1];
            if (code.equals("200")) {
                try {
                    JSONObject obj = new JSONObject(response);
                    badName = obj.getString("bad_text");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    JSONObject obj = new JSONObject(response);
                    message = obj.getString("message");
                    description = obj.getString("description");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return code;
        }
        return "servernotresponse";
    }

    private void checkNameValidation(ValidationCallback callback) {
        // Retrofit runs the call asynchronously and on Android delivers these callbacks on the
        // main thread, so on.callback runs on the main thread. An HTTP error, an empty body,
        // isValid false and a transport failure all report false.
        Server.api.checkNameValidation(name).enqueue(new Callback<ValidationResponse>() {
            @Override
            public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {
                if (!response.isSuccessful()) {
                    callback.callback(false);
                    return;
                }
                if (response.body() == null) {
                    callback.callback(false);
                    return;
                }
                if (!response.body().isValid) {
                    callback.callback(false);
                    return;
                }
                callback.callback(true);
            }

            @Override
            public void onFailure(Call<ValidationResponse> call, Throwable t) {
                callback.callback(false);
            }
        });
    }

}
