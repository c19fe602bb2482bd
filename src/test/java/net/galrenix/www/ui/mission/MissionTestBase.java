/*
 * Shared helpers for the mission screen tests. They create accounts, missions, entries and
 * observations through the same parser and API calls the app makes, and they read back what
 * screens show. The signed-in user lives in CustomPreference's user_seq and token. So every helper
 * that acts as a user calls signIn first and leaves that user signed in afterwards, and tests must
 * call signIn again before acting as someone else. texts flattens the visible TextViews into one
 * '|'-separated string, which tests search with contains.
 */
package net.galrenix.www.ui.mission;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.galrenix.www.BackendTestBase;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Accounts and missions made on the stand-in through the app's own calls, and what a screen shows. */
abstract class MissionTestBase extends BackendTestBase {
    static final String MISSIONS = "https://api.mission-service.example/api/v1/missions";
    /**
     * Counted up per account and combined with nanoTime, so each generated email differs even when
     * names repeat.
     */
    private static int accounts;

    /** A new account, signed in (its session kept as the app keeps it). */
    static JSONObject account(String name) throws Exception {
        return signUpAndKeepSession("mi" + (++accounts) + System.nanoTime() + "@example.com", name);
    }

    /** Makes the account the one the app is signed in as. */
    static void signIn(JSONObject user) throws Exception {
        CustomPreference.getInstance().put("user_seq", user.getString("user_seq"));
        CustomPreference.getInstance().put("token", user.getString("token"));
    }

    /** A mission posted as MissionUploadFragment posts it; extra is more JSON fields. */
    static String mission(JSONObject owner, String title, String extra) throws Exception {
        // By default the mission is published, has no area limit and needs no approval. extra is
        // spliced in as raw JSON text after these fields, so it must be comma-separated pairs
        // written the same way, like approval_yn:'Y'.
        JSONObject m = new JSONObject("{draft_yn:'N', content:'소개', mission_center_seq:'1', start_date:'2026.03.01', area_yn:'N', address:'', approval_yn:'N'"
                + (extra == null ? "" : "," + extra) + "}").put("mission_title", title);
        String res = JSONParser.registMission(MISSIONS, owner.getString("token"), m.toString());
        // The part after the first '@!' in the response is parsed as JSON, and its mission_seq is
        // the new mission's id.
        return new JSONObject(res.split("@!")[1]).getString("mission_seq");
    }

    static void join(JSONObject user, String missionSeq) throws Exception {
        signIn(user);
        // blockingFirst waits for the request to finish, so the entry exists before the caller
        // continues.
        net.galrenix.www.common.server.http.ApiManager.getInstance().getService().postMissionPartRequest(missionSeq).blockingFirst();
    }

    /** An observation posted as the upload screen posts it, linked to the mission. */
    static void observe(JSONObject user, String missionSeq, String name, String type) throws Exception {
        signIn(user);
        net.galrenix.www.common.server.req_res.SaveObservationReq req = new net.galrenix.www.common.server.req_res.SaveObservationReq();
        req.observation_name = name;
        req.observation_type = type;
        req.draft_yn = "N";
        req.gps_yn = "Y";
        req.observe_date = "2026-03-02";
        // mission_seq is a list of ids; this single id links the observation to the mission.
        req.mission_seq = new java.util.ArrayList<>(java.util.List.of(Long.parseLong(missionSeq)));
        // Fails with the observation's name if the save is not successful.
        if (!net.galrenix.www.common.server.Server.api.saveObservation(req).execute().isSuccessful()) throw new AssertionError(name);
    }

    /** Every text shown under the view, one string. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Every TextView, buttons included, adds its text followed by '|'. For example, labels A
        // then B give "A|B|".
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    static String latestDialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns an empty string until some dialog has been shown, so waits on it just keep
        // polling.
        return d == null ? "" : texts(d.getWindow().getDecorView());
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
