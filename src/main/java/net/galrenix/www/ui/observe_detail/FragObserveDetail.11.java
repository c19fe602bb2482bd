package net.galrenix.www.ui.observe_detail;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import java.util.HashMap;
import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.NaverMapFragment;
import org.json.JSONException;
import org.json.JSONObject;

public class FragObserveDetail extends BaseFragment
                               implements AdapterView.OnItemClickListener,
                                            View.OnClickListener,
                                            onKeyBackPressedListener,
                                            NaverMapFragment.OnMapClickListerner{

    public HashMap observationHash;
    private Activity activity;

    private String token = "";

    public static DetailListener detailListener;

    private class DeleteNatureAsyncTask extends AsyncTask<String, String, String> {

        String message;
        String description;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
            showLoadingDialog();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            dismissLoadingDialog();

            // Result is the status code from doInBackground, or "servernotresponse" when the
            // delete call returned an empty string.
            if(result.equals("200")){
                activity.finish();
                activity.overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);

                // The listener is static, so it is notified after the screen finishes and may
                // belong to whichever caller set it last.
                if( detailListener != null )
                    detailListener.onDelete();
            }else{
                if( result.equals("servernotresponse") )
                    showDialogNetworkFail();
                else
                    showDialog("",description);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(String... params) {
            // A task cancelled before starting returns null; onPostExecute is then skipped by
            // AsyncTask, so result.equals is never reached with null.
            if (isCancelled()) return null;
            String url = "https://api.service.example/api/v1/observations";
            String result = JSONParser.deleteNature(url,observationHash.get("observation_seq").toString(),token);
            String retVal = "";
            if(!result.equals("")){
                // Response has the form "<status code>@!<body>"
                String[] tmp = result.split("@!");
                retVal = tmp[0];
                String body = tmp[1];
                // Error fields are read only for non-200 replies; a success body is ignored.
                if(!retVal.equals("200")) {
                    try{
                        JSONObject obj = new JSONObject(body);
                        message = obj.getString("message");
                        description = obj.getString("description");
                    }catch(JSONException e){
                        Log.d("Galrenix","JSONException");
                        e.printStackTrace();
                    }
                }
            }else{
                return "servernotresponse";
            }
            return retVal;
        }
    }
}
