/*
 * Loads the list of expert profiles from the server and shows it in a grid with a header view,
 * opening a profile screen when a cell is tapped. The user token is read in onCreate, the views
 * and adapter are built in onCreateView, and onActivityCreated starts PeopleTab2AsyncTask, so the
 * request runs after both. The task fetches and parses the reply off the main thread into a list
 * of string maps. Then, on the main thread, it either hands that list to the adapter or shows an
 * error dialog; onDestroy cancels the task if it is still running.
 */
package net.galrenix.www.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.adapter.MorePeopleTab2Adapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.HeaderGridView;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MorePeopleTab2Fragment extends BaseFragment {

    private HeaderGridView peopleTab2GridView;
    private MorePeopleTab2Adapter morePeopleTab2Adapter;
    private ProgressBar peopleTab2Progressbar;
    private PeopleTab2AsyncTask peopleTab2AsyncTask;
    private CustomPreference customPreference;
    private String token = "", userSeq = "";
    private static final String TAG = "Galrenix";

    public MorePeopleTab2Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        customPreference = CustomPreference.getInstance();

        token = customPreference.userToken();

    }

    @Override
    public void onDestroy() {
        // Cancelling a running task means onPostExecute is not called for it, so no adapter or
        // dialog work happens after the fragment is destroyed.
        if (peopleTab2AsyncTask != null) {
            if (peopleTab2AsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                peopleTab2AsyncTask.cancel(true);
            }
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_more_people_2, container, false);

        peopleTab2GridView = view.findViewById(R.id.grid_more_people);

        View header = LayoutInflater.from(getActivity()).inflate(R.layout.tab_more_pople2_header, null);

        peopleTab2GridView.addHeaderView(header);

        morePeopleTab2Adapter = new MorePeopleTab2Adapter(getActivity(), Glide.with(this));

        peopleTab2GridView.setAdapter(morePeopleTab2Adapter);

        peopleTab2GridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View header, int position, long id) {
                // Each item is a map built in doInBackground; its "name" and "user_seq" values
                // become the extras for PeopleProfileActivity, the latter under the key
                // "f_user_seq".
                HashMap resultHashMap = morePeopleTab2Adapter.getItem(position);

                Intent peopleProfileIntent = new Intent(getContext(), PeopleProfileActivity.class);
                peopleProfileIntent.putExtra("name", resultHashMap.get("name").toString());
                peopleProfileIntent.putExtra("f_user_seq", resultHashMap.get("user_seq").toString());

                startActivity(peopleProfileIntent);
            }
        });

        peopleTab2Progressbar = view.findViewById(R.id.morePeopleTab2Progressbar);

        return view;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        peopleTab2AsyncTask = new PeopleTab2AsyncTask();
        // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of waiting
        // in the default serial queue.
        peopleTab2AsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class PeopleTab2AsyncTask extends AsyncTask<String, String, String> {

        /**
         * Filled on the background thread and read in onPostExecute; message and description hold
         * the server's error fields when the result code is not "200".
         */
        ArrayList<HashMap> returnList = new ArrayList<>();;
        String message = null, description = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            peopleTab2Progressbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The result is either the server's result code or "servernotresponse" for an empty
            // reply; any other code shows the server's description, which stays null if the error
            // body could not be parsed.
            if (result.equals("200")) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        peopleTab2Progressbar.setVisibility(View.GONE);
                        morePeopleTab2Adapter.addAll(returnList);
                    }
                });

            } else if (result.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                showDialog(description);
            }
            // Runs for every result, so the progress bar is hidden on success and on both error
            // paths.
            peopleTab2Progressbar.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... strings) {
            String responseXML = "", returnValue;
            String peopleExpertApi = "https://www.app-server.example/api/v1/people/expert";

            returnList = new ArrayList<>();

            responseXML = JSONParser.getPeopleExpert(peopleExpertApi, token);

            if(!responseXML.equals("")) {
                // The reply is a result code and a JSON body joined by "@!"; for example
                // "200@![{...}]" splits into "200" and "[{...}]". The limit of -1 keeps a trailing
                // empty body as an element instead of dropping it.
                String[] responseXMLParts = responseXML.split("@!", -1);

                String resultCode = responseXMLParts[0];
                String jsonMessage = responseXMLParts[1];

                if (resultCode.equals("200")) {
                    try {
                        JSONArray expertsArray = new JSONArray(jsonMessage);
                        // Each array entry becomes a map with eight string keys. If any entry
                        // lacks one of them, the JSONException stops the loop, the entries already
                        // added are kept and the result is still "200".
                        for(int i=0; i<expertsArray.length(); i++) {
                            HashMap items = new HashMap();
                            items.put("user_seq", expertsArray.getJSONObject(i).getString("user_seq"));
                            items.put("email", expertsArray.getJSONObject(i).getString("email"));
                            items.put("name", expertsArray.getJSONObject(i).getString("name"));
                            items.put("general_photo_url", expertsArray.getJSONObject(i).getString("general_photo_url"));
                            items.put("crop_photo_url", expertsArray.getJSONObject(i).getString("crop_photo_url"));
                            items.put("grade", expertsArray.getJSONObject(i).getString("grade"));
                            items.put("category", expertsArray.getJSONObject(i).getString("category"));
                            items.put("expert_introduce", expertsArray.getJSONObject(i).getString("expert_introduce"));
                            returnList.add(items);
                        }
                    } catch (JSONException e) {
                        Log.d(TAG, "JSONException");
                    }
                } else {
                    try {
                        JSONObject errMessage = new JSONObject(jsonMessage);
                        message = errMessage.getString("message");
                        description = errMessage.getString("description");
                    } catch (JSONException e) {
                        Log.d(TAG, "JSONException");
                    }
                }
                // The raw result code is returned on both the success and the error path so that
                // onPostExecute can branch on it.
                returnValue = resultCode;
            } else {
                returnValue = "servernotresponse";
            }
            return returnValue;
        }
    }
}
