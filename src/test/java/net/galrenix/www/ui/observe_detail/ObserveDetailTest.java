/*
 * Drives the observation detail screen end to end under Robolectric against the test backend. Each
 * test creates users and observations through the app's own Server API, opens
 * NatureObserveDetailActivity with the extras the list sends, clicks real views and dialog
 * buttons, and then checks both what the screen shows and the rows the backend stored. The helpers
 * fall into three groups: backend readers that filter rows by observation_seq, screen openers that
 * start the activity or read started intents, and interaction helpers that fill dialogs, menus and
 * the name picker. The fields activity and detail are replaced on every open call, so helpers
 * always act on the most recently opened screen. The session held in CustomPreference when open
 * runs decides which user that screen acts as.
 */
package net.galrenix.www.ui.observe_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.galrenix.www.BackendTestBase;
import net.galrenix.www.R;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.etc.viewer.ImageViewerActivity;
import net.galrenix.www.ui.LikerListDialog;
import net.galrenix.www.ui.observe_detail.dialog.CommentBottomDialog;
import net.galrenix.www.ui.observe_detail.dialog.CommentDialog;
import net.galrenix.www.ui.observe_detail.dialog.DeleteCommentDialog;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.ObserveName;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.ui.upload_observe.ActSelectNameCreature;
import net.galrenix.www.ui.upload_observe.ActUploadObserve;
import net.galrenix.www.common.server.req_res.SaveObservationReq;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The observation detail screen, opened as the list opens it. */
@RunWith(RobolectricTestRunner.class)
public class ObserveDetailTest extends BackendTestBase {

    /** Saves a two-photo bird observation through the app's own save call, as PresenterUploadObserve does. */
    static long post(String name) throws Exception {
        // Delegates with a fresh request, so callers that need no ring or other extra fields get
        // SaveObservationReq's default values.
        return post(name, new SaveObservationReq());
    }

    /**
     * Fills in the fields the save call needs on top of whatever the caller already set, such as
     * the ring fields in the bird ring test. Type, name, order, content, photo and location fields
     * are always overwritten here, so presetting them has no effect.
     */
    static long post(String name, SaveObservationReq req) throws Exception {
        req.observation_type = "gbo";
        req.observation_name = name;
        req.order_code = "birds";
        req.order_name = "조류";
        req.draft_yn = "N";
        req.observe_date = "2026-05-01 10:00:00";
        // The content is derived from the name: post("호랑지빠귀") stores "호랑지빠귀 두 마리", which the
        // editor test later waits for in its note field.
        req.content = name + " 두 마리";
        // Two photos, each with a crop URL at the same index; the detail test expects the pager to
        // show exactly two pages because of these lists.
        req.general_photo_url = new ArrayList<>(Arrays.asList("https://photo-store.example/a.jpg", "https://photo-store.example/b.jpg"));
        req.crop_photo_url = new ArrayList<>(Arrays.asList("https://photo-store.example/a_c.jpg", "https://photo-store.example/b_c.jpg"));
        // The four address fields are set by reflection with public getField, so each must be a
        // public field of SaveObservationReq. Every list has two entries, one per photo, matching
        // the latitude and longitude lists below.
        for (String k : new String[]{"address", "full_address", "area", "new_address"}) {
            SaveObservationReq.class.getField(k).set(req, new ArrayList<>(Arrays.asList("서울특별시 종로구 세종로", "서울특별시 종로구 세종로")));
        }
        req.latitude = new ArrayList<>(Arrays.asList("37.57", "37.57"));
        req.longitude = new ArrayList<>(Arrays.asList("126.98", "126.98"));
        // Runs synchronously through execute() and returns the observation_seq of the first item
        // in the response body. A response with no body throws NullPointerException here, which
        // stops the test before any screen opens.
        return Server.api.saveObservation(req).execute().body().get(0).observation_seq;
    }

    /**
     * Compares both sides through String.valueOf, so the match does not depend on the boxed type
     * the backend stores. get() throws NoSuchElementException once the observation row is gone.
     */
    static Map<String, Object> observation(long seq) {
        return backend.rows("observations").stream().filter(o -> String.valueOf(o.get("observation_seq")).equals(String.valueOf(seq))).findFirst().get();
    }

    /**
     * Returns general_url of every photo row for the observation, in backend order. The editor
     * test compares two of these lists to show the photos were sent back unchanged.
     */
    static List<Object> photoUrls(long seq) {
        return backend.rows("photos").stream().filter(p -> String.valueOf(p.get("observation_seq")).equals(String.valueOf(seq)))
                .map(p -> p.get("general_url")).collect(Collectors.toList());
    }

    /**
     * Replaced by every open call; helpers such as menu, dialog and report read it, so they act
     * only on the latest screen.
     */
    NatureObserveDetailActivity activity;
    /**
     * The page found under fragment tag "0" in the activity's fragment manager.
     */
    FragObserveDetail detail;

    /** Opens the detail with the extras FragObserveList sends, and waits until it has loaded. */
    FragObserveDetail open(long seq) {
        // A null reply_seq makes the screen open as from a plain list tap, not from a comment
        // link.
        return open(seq, null);
    }

    FragObserveDetail open(long seq, String replySeq) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NatureObserveDetailActivity.class);
        intent.putExtra("observation_seq", String.valueOf(seq));
        // The sequence list holds only this observation, and the code below relies on the fragment
        // tagged "0" being its page.
        intent.putExtra("seq_list", new ArrayList<>(Arrays.asList(String.valueOf(seq))));
        intent.putExtra("mission_yn", "N");
        // The comment-link flag is derived from replySeq. open(seq, "5") sends true with reply_seq
        // "5", while open(seq) sends false with a null reply_seq.
        intent.putExtra("fromToClickCommentOrRecommend", replySeq != null);
        intent.putExtra("reply_seq", replySeq);
        // setup() takes the activity through create, start, resume and visible, so the fragment is
        // attached by the next line.
        activity = Robolectric.buildActivity(NatureObserveDetailActivity.class, intent).setup().get();
        detail = (FragObserveDetail) activity.getSupportFragmentManager().findFragmentByTag("0");
        // 상세, 댓글, 목 목록, 주소 조회가 모두 끝날 때까지
        waitFor(() -> detail.tvWriterName.getText().length() > 0 && detail.listReply.getAdapter() != null
                && detail.ordersArrayList != null && detail.tvAddress.getText().length() > 0);
        // Returns the same fragment that the detail field holds, so callers may use either.
        return detail;
    }

    /**
     * Each call removes the returned intent from the shadow application's queue of started
     * activities. Repeated calls therefore walk through everything started since the last read,
     * oldest first, and return null when the queue is empty.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen opened, skipping permission requests. */
    static Intent nextScreen() {
        // Drains the queue until it finds an intent aimed at a component of the app's own package;
        // intents with no component or another package are dropped for good. Returns null when the
        // queue runs dry, so callers that dereference the result then fail with
        // NullPointerException.
        for (Intent i; (i = nextStarted()) != null; )
            if (i.getComponent() != null && i.getComponent().getPackageName().equals("net.galrenix.www")) return i;
        return null;
    }

    @Test
    public void detailShowsPhotosInformationWriterAndFaqPages() throws Exception {
        // The writer posts first, then a second user signs up, so the detail is seen by someone
        // who did not write it.
        signUpAndKeepSession("o4w@example.com", "작성자");
        long seq = post("왜가리");
        signUpAndKeepSession("o4v@example.com", "보는이");
        open(seq);

        assertEquals("작성자", detail.tvWriterName.getText().toString());
        assertTrue(detail.tvName.getText().toString().contains("왜가리"));
        // Two pages, one per photo URL that post sends.
        assertEquals(2, detail.squareImageViewPager.getAdapter().getCount());
        assertTrue(detail.tvAddress.getText().toString().contains("세종로"));

        // Index 1 is the second photo; the viewer below must receive both image names and start on
        // page 1.
        detail.onClickToShowImage(1);
        Intent viewer = nextScreen();
        assertEquals(2, viewer.getStringArrayListExtra("imageNameArray").size());
        ImageViewerActivity pictures = Robolectric.buildActivity(ImageViewerActivity.class, viewer).setup().get();
        // Runs the main looper's pending tasks, so work the viewer posted during setup is done
        // before its current page is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) pictures.findViewById(R.id.viewPager_imageViewer)).getCurrentItem());

        // The writer block opens a screen that receives the writer's name in the "name" extra.
        detail.relativeLayout_writer.performClick();
        assertEquals("작성자", nextScreen().getStringExtra("name"));
        // The FAQ icon opens a list screen chosen by the "morelist" extra.
        detail.imgWeatherFaq.performClick();
        assertEquals("weatherfaq", nextScreen().getStringExtra("morelist"));
    }

    /**
     * Counts rows of any table that carries observation_seq, for example likes or scraps; gives 0
     * when none match.
     */
    static long count(String table, long seq) {
        return backend.rows(table).stream().filter(r -> String.valueOf(r.get("observation_seq")).equals(String.valueOf(seq))).count();
    }

    /** The items of the liker dialog the detail shows on a long press. */
    int likerDialogItems() {
        // Idling first lets a pending fragment transaction add the dialog. reduce((a, b) -> b)
        // then keeps the last LikerListDialog, because the likes and scrap long presses each add
        // one and the earlier one may still be attached.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LikerListDialog dialog = (LikerListDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LikerListDialog).reduce((a, b) -> b).get();
        // Counts adapter items rather than drawn rows, so the result does not depend on how many
        // rows fit on screen.
        return ((RecyclerView) dialog.getView().findViewById(R.id.recyclerViewLikerList)).getAdapter().getItemCount();
    }

    @Test
    public void likeListLikersAndScrap() throws Exception {
        signUpAndKeepSession("o5w@example.com", "작성자");
        long seq = post("백로");
        // Clearing only the token, not user_seq, is enough for the like tap to stop at a dialog
        // and store nothing.
        CustomPreference.getInstance().put("token", "");   // 로그인 전: 좋아요를 누르면 로그인 안내만
        open(seq);
        detail.linearGood.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, count("likes", seq));

        // Each liker needs its own session and a freshly opened screen, because the screen reads
        // the session when it opens; two users give counts of 1 and then 2.
        signUpAndKeepSession("o5a@example.com", "첫째");
        open(seq);
        detail.linearGood.performClick();
        // Waits for both the stored row and the label, whose text ends with the like count, for
        // example " 1" after the first like.
        waitFor(() -> count("likes", seq) == 1 && detail.tvGood.getText().toString().endsWith(" 1"));
        signUpAndKeepSession("o5b@example.com", "둘째");
        open(seq);
        detail.linearGood.performClick();
        waitFor(() -> count("likes", seq) == 2 && detail.tvGood.getText().toString().endsWith(" 2"));
        // The like icon is selected because the current user, the second liker, has liked the
        // observation.
        assertTrue(detail.imgGood.isSelected());
        detail.linearGood.performLongClick();
        waitFor(() -> likerDialogItems() == 2);

        // The scrap control is looked up on the activity, not through the fragment's fields.
        View scrap = activity.findViewById(R.id.linearMoabogi);
        scrap.performClick();
        // The label is a fixed word followed by the scrap count, so it reads "모아보기 1" after one
        // scrap.
        waitFor(() -> count("scraps", seq) == 1 && ((TextView) activity.findViewById(R.id.tvMoabogi)).getText().toString().equals("모아보기 1"));
        scrap.performLongClick();
        // The scrap long press also opens a liker dialog, listing one scrapper while the earlier
        // one lists two; likerDialogItems reads the newest.
        waitFor(() -> likerDialogItems() == 1);
    }

    /** The last dialog fragment of that class the screen shows. */
    <T extends DialogFragment> T dialog(Class<T> cls) {
        // Uses the same last-wins lookup as likerDialogItems, cast to the requested class. Throws
        // NoSuchElementException when no dialog of that class is attached.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return cls.cast(activity.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).reduce((a, b) -> b).get());
    }

    /** Row i of the reply list, as the list draws it. */
    View reply(int i) {
        // Asks the adapter for a row with no recycled view, so each call builds a fresh row bound
        // to item i. Clicking its views runs the listeners the adapter installs.
        return detail.listReply.getAdapter().getView(i, null, detail.listReply);
    }

    String replyText(int i) {
        return ((TextView) reply(i).findViewById(R.id.tvContentComment)).getText().toString();
    }

    /**
     * Keeps backend order, which the tests treat as creation order: index 0 is the first reply
     * written.
     */
    List<Map<String, Object>> replies(long seq) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : backend.rows("replies")) if (String.valueOf(r.get("observation_seq")).equals(String.valueOf(seq))) out.add(r);
        return out;
    }

    void writeComment(String text) {
        // The comment button opens the bottom sheet; dialog() idles the looper first, so the
        // sheet's view exists before its field is filled.
        detail.btnComment.performClick();
        CommentBottomDialog d = dialog(CommentBottomDialog.class);
        ((EditText) d.getView().findViewById(R.id.etComment)).setText(text);
        // The OK icon sends the comment; with empty text the screen only shows a toast and sends
        // no request.
        d.getView().findViewById(R.id.imageView_replyOk).performClick();
    }

    /**
     * Fills the EditText with id field unless text is null, then clicks the button with id ok.
     * Callers pass field 0 with a null text for dialogs that only confirm, since the field is
     * never looked up then.
     */
    void answer(Class<? extends DialogFragment> cls, int field, String text, int ok) {
        DialogFragment d = dialog(cls);
        if (text != null) ((EditText) d.getView().findViewById(field)).setText(text);
        d.getView().findViewById(ok).performClick();
    }

    @Test
    public void commentsWriteReplyEditDeleteAndLike() throws Exception {
        signUpAndKeepSession("o6w@example.com", "작성자");
        long seq = post("황조롱이");
        signUpAndKeepSession("o6a@example.com", "댓글이");
        open(seq);

        writeComment("");   // 빈 댓글은 보내지 않는다
        assertEquals("입력해주세요", ShadowToast.getTextOfLatestToast());
        assertEquals(0, replies(seq).size());
        // Each write reloads the list, so the count grows from 1 to 2.
        writeComment("멋진 사진");
        waitFor(() -> detail.listReply.getAdapter().getCount() == 1);
        writeComment("어디서 보셨나요");
        waitFor(() -> detail.listReply.getAdapter().getCount() == 2);
        assertEquals("멋진 사진", replyText(0));

        // Answering the first comment opens a CommentDialog. The saved row must point at that
        // comment through relation_seq and carry the name of its author.
        reply(0).findViewById(R.id.tvReply).performClick();
        answer(CommentDialog.class, R.id.etComment, "@댓글이 저도요", R.id.tvReplyOk);
        waitFor(() -> replies(seq).size() == 3);
        // The answer is the third row for the observation, at index 2.
        Map<String, Object> answerRow = replies(seq).get(2);
        assertEquals(String.valueOf(replies(seq).get(0).get("reply_seq")), String.valueOf(answerRow.get("relation_seq")));
        assertEquals("댓글이", answerRow.get("relation_user_name"));

        // Editing the second comment changes its content in place, so the row stays at index 1.
        reply(1).findViewById(R.id.tvModify).performClick();
        answer(CommentDialog.class, R.id.etComment, "어디서 찍으셨나요", R.id.tvReplyOk);
        waitFor(() -> "어디서 찍으셨나요".equals(replies(seq).get(1).get("content")));

        // Liking a comment stores an act row with that reply's reply_seq; the wait ends once any
        // act row names the first comment.
        reply(0).findViewById(R.id.tvGoodAndRecommand).performClick();
        waitFor(() -> backend.rows("acts").size() > 0 && backend.rows("acts").stream().anyMatch(a -> String.valueOf(a.get("reply_seq")).equals(String.valueOf(replies(seq).get(0).get("reply_seq")))));

        // Deleting the first comment removes only one of the three rows, and the edited second
        // comment becomes the first row shown.
        reply(0).findViewById(R.id.tvDelete).performClick();
        // Field 0 and a null text are passed because the delete dialog only needs its OK button.
        answer(DeleteCommentDialog.class, 0, null, R.id.tvDeleteReplyOk);
        waitFor(() -> replies(seq).size() == 2 && detail.listReply.getAdapter().getCount() == 2);
        assertEquals("어디서 찍으셨나요", replyText(0));
    }

    /** The list row showing that reply. */
    View rowOf(Object replySeq) {
        // Searches by reply_seq rather than by position, so code holding a backend seq finds the
        // row wherever the adapter placed it. Compares as strings, and throws AssertionError when
        // no row matches.
        for (int i = 0; i < detail.listReply.getAdapter().getCount(); i++)
            if (String.valueOf(((FragObserveDetail.ReplyData) detail.listReply.getAdapter().getItem(i)).reply.reply_seq).equals(String.valueOf(replySeq))) return reply(i);
        throw new AssertionError("no row " + replySeq);
    }

    List<Map<String, Object>> suggestions(long seq) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Suggestions are reply rows whose category is "suggest"; with the constant on the left, a
        // missing category gives false instead of throwing.
        for (Map<String, Object> r : replies(seq)) if ("suggest".equals(r.get("category"))) out.add(r);
        return out;
    }

    /** Answers the name screen the detail opened, as ActSelectNameCreature does in recommend mode. */
    void pickName(String species, String description) {
        // Skips started screens until the name picker appears; if it was never started, nextScreen
        // returns null and this throws.
        Intent started = nextScreen();
        while (!started.getComponent().getClassName().equals(ActSelectNameCreature.class.getName())) started = nextScreen();
        // The detail must open the picker in recommend mode.
        assertTrue(started.getBooleanExtra("recommendMode", false));
        Intent data = new Intent();
        // A null species stands for the user backing out, giving RESULT_CANCELED with no data.
        // Otherwise the result carries back the order the detail sent, a new ObserveName and the
        // description.
        if (species != null) {
            ObserveName name = new ObserveName();
            name.species_name = species;
            name.order_code = "birds";
            data.putExtra("selectedOrder", (Order) started.getParcelableExtra("selectedOrder"));
            data.putExtra("selectedObserveName", name);
            data.putExtra("description", description);
        }
        // receiveResult delivers the result to the activity, matched to the started intent, as if
        // the picker had finished.
        shadowOf(activity).receiveResult(started, species == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, species == null ? null : data);
    }

    @Test
    public void suggestionsSuggestAgreeEditDeleteAndAdopt() throws Exception {
        // The writer's session data is kept so the test can switch back to the writer for
        // adoption.
        JSONObject writer = signUpAndKeepSession("o7w@example.com", "작성자");
        long seq = post("백로");
        signUpAndKeepSession("o7a@example.com", "제안1");
        open(seq);
        detail.btnRecommand.performClick();
        pickName(null, null);   // 이름 고르기를 취소하면 아무것도 보내지 않는다
        assertEquals(0, suggestions(seq).size());
        detail.btnRecommand.performClick();
        pickName("중대백로", "부리가 노랗다");
        waitFor(() -> suggestions(seq).size() == 1 && detail.listReply.getAdapter().getCount() == 1);
        // This is the first user's suggestion, which the writer adopts at the end.
        Object first = suggestions(seq).get(0).get("reply_seq");

        signUpAndKeepSession("o7b@example.com", "제안2");
        open(seq);
        detail.btnRecommand.performClick();
        pickName("쇠백로", "발이 노랗다");
        waitFor(() -> suggestions(seq).size() == 2 && detail.listReply.getAdapter().getCount() == 2);
        Object second = suggestions(seq).get(1).get("reply_seq");
        // The second user agrees with the first suggestion, which is stored as an act carrying its
        // reply_seq.
        rowOf(first).findViewById(R.id.tvGoodAndRecommand).performClick();
        waitFor(() -> backend.rows("acts").stream().anyMatch(a -> String.valueOf(a.get("reply_seq")).equals(String.valueOf(first))));
        // Modify on the user's own suggestion reopens the picker, and the new species replaces
        // species_name on the same row.
        rowOf(second).findViewById(R.id.tvModify).performClick();
        pickName("흰날개해오라기", "다시 보니");
        waitFor(() -> "흰날개해오라기".equals(suggestions(seq).get(1).get("species_name")));
        rowOf(second).findViewById(R.id.tvDelete).performClick();
        // This delete confirmation is a plain Dialog, not a DialogFragment, so it is reached
        // through ShadowDialog instead of dialog().
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteSuggestOk).performClick();
        waitFor(() -> suggestions(seq).size() == 1);

        // Switches back to the writer by writing user_seq and token straight into preferences,
        // without signing up again; the next open reads them.
        CustomPreference.getInstance().put("user_seq", writer.getString("user_seq"));
        CustomPreference.getInstance().put("token", writer.getString("token"));
        open(seq);
        View adopt = rowOf(first).findViewById(R.id.btnSelect);
        // With the writer viewing, the adopt button on a suggestion is visible.
        assertEquals(View.VISIBLE, adopt.getVisibility());
        adopt.performClick();
        // Adopting sets choice_yn to "Y" on the row, and the name shown then contains the adopted
        // species.
        waitFor(() -> "Y".equals(suggestions(seq).get(0).get("choice_yn")));
        waitFor(() -> detail.tvName.getText().toString().contains("중대백로"));
    }

    /** Picks an item of the detail's "more" menu. */
    void menu(int item) {
        // Clicks the toolbar's more action, then calls the popup's listener directly with the
        // chosen item, as a tap would. If the screen showed a dialog instead of a popup,
        // getLatestPopupMenu gives null and this throws.
        shadowOf(activity).clickMenuItem(R.id.action_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    void report(int radio, String cause) {
        // Fills the latest report dialog: radio 0 means no option is chosen, and a null cause
        // leaves the free-text field alone.
        Dialog d = ShadowDialog.getLatestDialog();
        if (radio != 0) ((RadioButton) d.findViewById(radio)).setChecked(true);
        if (cause != null) ((EditText) d.findViewById(R.id.etDeclaration5)).setText(cause);
        d.findViewById(R.id.tvDeclarationOk).performClick();
        // 보냈으면 접수 안내를 기다린다: 늦게 뜬 안내가 다음 창을 가리지 않도록
        if (radio != 0) waitFor(() -> {
            TextView receipt = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
            // The receipt must come from a new dialog, not d, and show the receipt text; the null
            // check covers dialogs without that view.
            return ShadowDialog.getLatestDialog() != d && receipt != null && receipt.getText().toString().equals("신고가 접수되었습니다");
        });
    }

    List<Map<String, Object>> reports(String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        // target_type is compared as a string. In the report test the observation is stored as
        // "0", a comment as "2" and a suggestion as "3".
        for (Map<String, Object> r : backend.rows("reports")) if (type.equals(String.valueOf(r.get("target_type")))) out.add(r);
        return out;
    }

    @Test
    public void reportTheObservationACommentASuggestionAndBlockItsCreator() throws Exception {
        JSONObject writer = signUpAndKeepSession("o8w@example.com", "작성자");
        long seq = post("물총새");
        // This user writes both the comment and the suggestion, so the suggestion report names
        // them in target_tagger.
        JSONObject other = signUpAndKeepSession("o8c@example.com", "댓글이");
        open(seq);
        writeComment("광고 댓글");
        detail.btnRecommand.performClick();
        // An empty description still makes a valid suggestion.
        pickName("호반새", "");
        waitFor(() -> detail.listReply.getAdapter().getCount() == 2);
        JSONObject reporter = signUpAndKeepSession("o8r@example.com", "신고자");
        open(seq);
        // before counts earlier report rows, so the new rows sit at indexes before, before + 1 and
        // before + 2.
        int before = backend.rows("reports").size();

        menu(R.id.popup_natureobserve_declaration);
        Dialog reportDialog = ShadowDialog.getLatestDialog();
        report(0, null);   // 항목을 고르지 않으면 보내지 않는다
        assertEquals(before, backend.rows("reports").size());
        // The dialog stays open after the empty submit.
        assertTrue(reportDialog.isShowing());
        report(R.id.radioBtn_declaration5, "다른 사람 사진");
        waitFor(() -> backend.rows("reports").size() == before + 1);
        Map<String, Object> r = backend.rows("reports").get(before);
        // The observation itself is reported as target type 0, with its own seq as the target.
        assertEquals("0", String.valueOf(r.get("target_type")));
        assertEquals(String.valueOf(seq), String.valueOf(r.get("target_seq")));
        assertEquals("다른 사람 사진", r.get("report_cause"));

        Object comment = replies(seq).get(0).get("reply_seq"), suggestion = replies(seq).get(1).get("reply_seq");
        rowOf(comment).findViewById(R.id.tvReport).performClick();
        report(R.id.radioBtn_declaration6, "도배 광고");   // 기타: 직접 쓴 이유를 보낸다
        waitFor(() -> backend.rows("reports").size() == before + 2);
        rowOf(suggestion).findViewById(R.id.tvReport).performClick();
        report(R.id.radioBtn_declaration2, null);   // 다른 항목은 앞서 쓴 이유를 싣지 않는다
        waitFor(() -> backend.rows("reports").size() == before + 3);
        // The sixth option is stored with report_type "기타" together with the typed cause.
        assertEquals("기타", backend.rows("reports").get(before + 1).get("report_type"));
        assertEquals("도배 광고", backend.rows("reports").get(before + 1).get("report_cause"));
        assertEquals(null, backend.rows("reports").get(before + 2).get("report_cause"));
        assertEquals(String.valueOf(comment), String.valueOf(backend.rows("reports").get(before + 1).get("target_seq")));
        assertEquals("2", String.valueOf(backend.rows("reports").get(before + 1).get("target_type")));
        assertEquals(String.valueOf(suggestion), String.valueOf(backend.rows("reports").get(before + 2).get("target_seq")));
        assertEquals("3", String.valueOf(backend.rows("reports").get(before + 2).get("target_type")));
        assertEquals(other.getString("user_seq"), String.valueOf(backend.rows("reports").get(before + 2).get("target_tagger")));

        // Blocking the creator stores a block row from the reporter to the writer, then shows a
        // notice; its OK ends the detail activity.
        menu(R.id.popup_menu_creator_ban);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBanOk).performClick();
        waitFor(() -> backend.rows("blocks").stream().anyMatch(b -> String.valueOf(b.get("user_seq")).equals(reporter.optString("user_seq"))
                && String.valueOf(b.get("block_user_seq")).equals(writer.optString("user_seq"))));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString().contains("보이지 않습니다"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheObservationLink() throws Exception {
        signUpAndKeepSession("o9w@example.com", "작성자");
        long seq = post("딱새");
        long other = post("곤줄박이");
        // Logged out: both token and user_seq are empty.
        CustomPreference.getInstance().put("token", "");
        CustomPreference.getInstance().put("user_seq", "");
        open(seq);
        shadowOf(activity).clickMenuItem(R.id.action_more);   // 로그인 전에는 메뉴 대신 로그인 안내
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No popup was shown, so the latest popup is still null.
        assertEquals(null, ShadowPopupMenu.getLatestPopupMenu());

        signUpAndKeepSession("o9v@example.com", "보는이");
        // Two observations check that the shared link is built from each observation's own seq,
        // not from a fixed one.
        for (long s : new long[]{seq, other}) {
            open(s);
            menu(R.id.popup_natureobserve_share);
            // nextStarted is used instead of nextScreen, because the chooser targets no component
            // of the app.
            Intent chooser = nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The text is the link base followed by the seq, so each observation gets a link
            // ending in its own number.
            assertEquals("https://www.nature-share.example/o/" + s, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void writerDeletesOneObservationAndOpensAnotherInTheEditor() throws Exception {
        signUpAndKeepSession("o10w@example.com", "작성자");
        long gone = post("멧비둘기");
        long kept = post("호랑지빠귀");
        // A one-element array lets the lambda set a flag that the test can read.
        boolean[] deleted = {false};
        // detailListener is static on FragObserveDetail, so this listener stays set for every
        // later open in this test.
        FragObserveDetail.detailListener = () -> deleted[0] = true;
        open(gone);
        menu(R.id.popup_natureobserve_delete);
        // Cancel in the confirmation dialog must leave the observation row in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteMissionCancel).performClick();   // 취소하면 그대로
        assertEquals(1, backend.rows("observations").stream().filter(o -> String.valueOf(o.get("observation_seq")).equals(String.valueOf(gone))).count());
        menu(R.id.popup_natureobserve_delete);
        // OK deletes the observation, calls detailListener and finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteMissionOk).performClick();
        waitFor(() -> deleted[0]);
        assertTrue(activity.isFinishing());
        assertEquals(0, backend.rows("observations").stream().filter(o -> String.valueOf(o.get("observation_seq")).equals(String.valueOf(gone))).count());

        // Modify opens the editor with this observation's seq, and the editor loads the stored
        // content into its note field.
        open(kept);
        menu(R.id.popup_natureobserve_modify);
        Intent edit = nextScreen();
        assertEquals(ActUploadObserve.class.getName(), edit.getComponent().getClassName());
        assertEquals(String.valueOf(kept), edit.getStringExtra("observation_seq"));
        ActUploadObserve upload = Robolectric.buildActivity(ActUploadObserve.class, edit).setup().get();
        EditText note = upload.findViewById(R.id.etObservationNote);
        waitFor(() -> note.getText().toString().equals("호랑지빠귀 두 마리"));

        // 메모만 고쳐 게시: 저장된 사진은 그대로 다시 보낸다
        List<Object> photos = photoUrls(kept);
        // The photos were read before the edit, so the comparison below shows the same URLs in the
        // same order after saving.
        note.setText("호랑지빠귀 세 마리");
        // The toolbar OK sends the edited observation.
        upload.findViewById(R.id.tvToolbarOk).performClick();
        waitFor(() -> "호랑지빠귀 세 마리".equals(observation(kept).get("content")));
        assertEquals(2, photos.size());
        assertEquals(photos, photoUrls(kept));
    }

    @Test
    public void repliesComeTenAPageAndTheNextPageFillsTheMoreRow() throws Exception {
        signUpAndKeepSession("rule1@example.com", "작성자");
        long seq = post("동박새");
        // Twelve comments are posted directly through the API, oldest "댓글1" and newest "댓글12".
        for (int i = 1; i <= 12; i++) Server.api.postComment(seq, "댓글" + i, null, null, null).execute();
        open(seq);
        // A page holds ten replies and the adapter puts a more row at position 0. So 12 comments
        // show as 11 items: the more row plus the ten newest, "댓글3" to "댓글12", with "댓글12" at
        // index 10.
        assertEquals(11, detail.listReply.getAdapter().getCount());
        View more = reply(0).findViewById(R.id.textView_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("댓글12", replyText(10));
        more.performClick();
        // The next page holds the two oldest comments, which take the more row's place: 11 - 1 + 2
        // = 12 items, with "댓글1" first.
        waitFor(() -> detail.listReply.getAdapter().getCount() == 12);
        assertEquals("댓글1", replyText(0));
        assertEquals("댓글2", replyText(1));
        // With no further page, row 0 hides the more control.
        assertEquals(View.GONE, reply(0).findViewById(R.id.textView_more).getVisibility());
    }

    @Test
    public void aCommentLinkOpensOnTheReplyTab() throws Exception {
        signUpAndKeepSession("rule2@example.com", "작성자");
        long seq = post("노랑턱멧새");
        Server.api.postComment(seq, "첫 댓글", null, null, null).execute();
        open(seq);
        // Opened from the list, the reply and suggestion section stays hidden.
        assertEquals(View.GONE, detail.relativeReplyAndRecommand.getVisibility());
        String replySeq = String.valueOf(replies(seq).get(0).get("reply_seq"));
        // Reopening with the comment's reply_seq sets the comment-link flag, which shows the reply
        // section and hides the interest information.
        open(seq, replySeq);
        waitFor(() -> detail.relativeReplyAndRecommand.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.relativeInterestInformation.getVisibility());
    }

    @Test
    public void eachBirdRingShowsAtItsOwnCornerInItsOwnColour() throws Exception {
        signUpAndKeepSession("rule3@example.com", "작성자");
        // Rings are set at three corners only; the fourth view has no ring and shows empty text.
        SaveObservationReq req = new SaveObservationReq();
        req.ring_lt_type = "metal";
        req.ring_lt_no = "A1";
        req.ring_lt_color = "white";
        req.ring_rt_type = "flag";
        req.ring_rt_no = "B2";
        req.ring_rt_color = "red";
        req.ring_lb_type = "color";
        req.ring_lb_no = "C3";
        req.ring_lb_color = "blue";
        // post fills the remaining fields and keeps these ring values.
        long seq = post("검은머리물떼새", req);
        open(seq);
        // tvBirdRing3 getting text marks that ring binding has run.
        waitFor(() -> detail.tvBirdRing3.getText().length() > 0);
        // Each text is a label for the ring type followed by the ring number, and each type
        // (metal, flag, color) has its own label.
        assertEquals("금속 가락지 A1", detail.tvBirdRing1.getText().toString());   // 왼쪽 위
        assertEquals("깃발 B2", detail.tvBirdRing2.getText().toString());        // 오른쪽 위
        assertEquals("유색 가락지 C3", detail.tvBirdRing3.getText().toString());  // 왼쪽 아래
        assertEquals("", detail.tvBirdRing4.getText().toString());
        // Background colours come from the ring colour resources and are compared as ColorDrawable
        // values; the cast throws if the background is another drawable type.
        int red = activity.getResources().getColor(R.color.ring_red), blue = activity.getResources().getColor(R.color.ring_blue);
        assertEquals(red, ((android.graphics.drawable.ColorDrawable) detail.tvBirdRing2.getBackground()).getColor());
        assertEquals(blue, ((android.graphics.drawable.ColorDrawable) detail.tvBirdRing3.getBackground()).getColor());
    }
}
