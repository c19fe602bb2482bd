/*
 * Drives the data side of the observation detail screen for FragObserveDetail, reading and filling
 * its public fields from Retrofit callbacks. Likers, moabogi list and orders each set a completion
 * flag and keep their response. Once those flags and isFinish_loadObservation are all true,
 * finishLoadAll applies the stored responses to the view together. Other calls post likes,
 * comments and recommendations, chain place and address lookups, load scraps, and page replies
 * whose text becomes tappable links. Failures are handled per call: some show a dialog, some undo
 * an optimistic change, some are dropped, and each Listener runs only after a successful response.
 */
package net.galrenix.www.ui.observe_detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.galrenix.www.MoreWebViewActivity;
import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.adapter.LikerListAdapter;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.AddressInfo;
import net.galrenix.www.common.server.domain.Liker;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.common.server.domain.PlaceInfo;
import net.galrenix.www.common.server.domain.Reply;
import net.galrenix.www.common.server.req_res.BaseRes;
import net.galrenix.www.common.server.req_res.ErrorRes;
import net.galrenix.www.common.server.req_res.ReplyRes;
import net.galrenix.www.common.server.req_res.Scrap;
import net.galrenix.www.ui.LikerListDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PresenterObserveDetail {

    /**
     * The fragment whose fields this class reads and writes. Its observation_seq must parse as a
     * long, or any request built from it throws NumberFormatException before it is sent.
     */
    private FragObserveDetail view;
    /**
     * Completion flags for the batched load. isFinish_loadObservation is public and is never set
     * true in this class, so the batch waits until it is set from outside.
     */
    private boolean isFinish_loadScraps = false;
    private boolean isFinish_likers = false;
    private boolean isFinish_orders = false;
    private boolean isFinish_moabogis = false;
    public boolean isFinish_loadObservation = false;

    /**
     * Responses kept until the batch completes, then applied in finishLoadAll.
     */
    public Response<ArrayList<Liker>> responseLiker;
    private Response<ArrayList<Order>> responseOrder;
    public Response<ArrayList<Liker>> responseMoabogi;

    /**
     * Does nothing until all four flags are true. Example: likers and orders finish, moabogis is
     * still pending, so nothing is applied; the moabogi callback then finds all four true and the
     * three stored responses are applied in this order.
     */
    public void finishLoadAll() {
        if (isFinishLoadAll()) {
            finishLikers(responseLiker);
            finishMoabogis(responseMoabogi);
            finishOrder(responseOrder);
        }
    }

    public boolean isFinishLoadAll() {
        return isFinish_loadObservation && isFinish_orders && isFinish_likers && isFinish_moabogis;
    }

    public PresenterObserveDetail(FragObserveDetail view) {
        this.view = view;
    }

    public void loadLikerList() {
        // Reset before the request, so a reload counts as complete only when this new response
        // arrives. On an error response the server's message is shown and the flag stays false, so
        // this round's batch never completes.
        isFinish_likers = false;
        Server.api.getLikerList(Long.parseLong(view.observation_seq)).enqueue(new Callback<ArrayList<Liker>>() {
            @Override
            public void onResponse(Call<ArrayList<Liker>> call, Response<ArrayList<Liker>> response) {
                if (!response.isSuccessful()) {
                    ErrorRes errorRes = ParseUtil.parseError(response.errorBody());
                    view.showDialog(errorRes.message, errorRes.description);
                    return;
                }

                isFinish_likers = true;
                responseLiker = response;

                if (isFinishLoadAll())
                    finishLoadAll();
            }


            @Override
            public void onFailure(Call<ArrayList<Liker>> call, Throwable t) {
                view.showDialogNetworkFail();
            }
        });
    }

    /**
     * Marks the post as liked when the first reqUserList entry, used as the current user, appears
     * among the likers by user_seq. An empty reqUserList always leads to unLikeThis.
     */
    public void finishLikers(Response<ArrayList<Liker>> response) {
        view.likerList = response.body();

        boolean isLikeThis = false;
        if (view.reqUserList.size() > 0) {
            // The map value is converted with toString and parsed, so its text must be a valid
            // long.
            long myUser = Long.parseLong(view.reqUserList.get(0).get("user_seq").toString());
            for (Liker liker : view.likerList) {
                if (liker.user_seq == myUser) isLikeThis = true;
            }
        }
        if (isLikeThis) view.likeThis();
        else view.unLikeThis();
    }

    public void loadMoabogiList() {
        isFinish_moabogis = false;
        // Same batch contract as loadLikerList; finishMoabogis applies the stored response.
        Server.api.getMoabogiList(Long.parseLong(view.observation_seq)).enqueue(new Callback<ArrayList<Liker>>() {
            @Override
            public void onResponse(Call<ArrayList<Liker>> call, Response<ArrayList<Liker>> response) {
                if (!response.isSuccessful()) {
                    ErrorRes errorRes = ParseUtil.parseError(response.errorBody());
                    view.showDialog(errorRes.message, errorRes.description);
                    return;
                }
                isFinish_moabogis = true;
                responseMoabogi = response;
                if (isFinishLoadAll()) {
                    finishLoadAll();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Liker>> call, Throwable t) {
                view.showDialogNetworkFail();
            }
        });
    }

    /**
     * Only stores the list on the view; no UI change happens here.
     */
    public void finishMoabogis(Response<ArrayList<Liker>> response) {
        view.moabogiList = response.body();
    }

    public void loadCommentLikerList(long comment_seq) {
        // Unlike the batched loads, the result is shown at once in a comment-type liker dialog.
        // Tapping a liker opens that person's profile, passing the name and user_seq as a string.
        Server.api.getCommentLikerList(comment_seq, Long.parseLong(view.observation_seq), comment_seq)
                .enqueue(new Callback<ArrayList<Liker>>() {
                    @Override
                    public void onResponse(Call<ArrayList<Liker>> call, Response<ArrayList<Liker>> response) {
                        if (!response.isSuccessful()) {
                            ErrorRes errorRes = ParseUtil.parseError(response.errorBody());
                            view.showDialog(errorRes.message, errorRes.description);
                            return;
                        }
                        LikerListDialog.newInstance().setDialogType(LikerListDialog.TYPE_COMMENT)
                                .setLikerArrayList(response.body())
                                .showDialog(view.getActivity().getSupportFragmentManager(), new LikerListDialog.Listener() {
                                    @Override
                                    public void onClickLiker(LikerListAdapter.Data data) {
                                        Intent intent = new Intent(view.getContext(), PeopleProfileActivity.class);
                                        intent.putExtra("name", data.getLiker().reg_name);
                                        intent.putExtra("f_user_seq", String.valueOf(data.getLiker().user_seq));
                                        view.startActivity(intent);
                                    }
                                });
                    }

                    @Override
                    public void onFailure(Call<ArrayList<Liker>> call, Throwable t) {
                        view.showDialogNetworkFail();
                    }
                });
    }

    public void loadSuggestLikerList(long recommend_seq) {
        // Same flow as loadCommentLikerList, with the suggestion dialog type.
        Server.api.getSuggestLikerList(recommend_seq, Long.parseLong(view.observation_seq), recommend_seq)
                .enqueue(new Callback<ArrayList<Liker>>() {
                    @Override
                    public void onResponse(Call<ArrayList<Liker>> call, Response<ArrayList<Liker>> response) {
                        if (!response.isSuccessful()) {
                            ErrorRes errorRes = ParseUtil.parseError(response.errorBody());
                            view.showDialog(errorRes.message, errorRes.description);
                            return;
                        }
                        LikerListDialog.newInstance().setDialogType(LikerListDialog.TYPE_SUGGEST)
                                .setLikerArrayList(response.body())
                                .showDialog(view.getActivity().getSupportFragmentManager(), new LikerListDialog.Listener() {
                                    @Override
                                    public void onClickLiker(LikerListAdapter.Data data) {
                                        Intent intent = new Intent(view.getContext(), PeopleProfileActivity.class);
                                        intent.putExtra("name", data.getLiker().reg_name);
                                        intent.putExtra("f_user_seq", String.valueOf(data.getLiker().user_seq));
                                        view.startActivity(intent);
                                    }
                                });
                    }

                    @Override
                    public void onFailure(Call<ArrayList<Liker>> call, Throwable t) {
                        view.showDialogNetworkFail();
                    }
                });
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    // 분류
    ////////////////////////////////////////////////////////////////////////////////

    public void loadOrder() {
        // On an error response or network failure the flag stays false and nothing is shown, so
        // the batch keeps waiting.
        isFinish_orders = false;
        Server.api.loadOrder().enqueue(new Callback<ArrayList<Order>>() {
            @Override
            public void onResponse(Call<ArrayList<Order>> call, Response<ArrayList<Order>> response) {
                if (!response.isSuccessful()) return;
                isFinish_orders = true;
                responseOrder = response;
                if (isFinishLoadAll()) finishLoadAll();
            }

            @Override
            public void onFailure(Call<ArrayList<Order>> call, Throwable t) {

            }
        });
    }

    /**
     * In this class it runs only inside finishLoadAll, after the liker and moabogi results have
     * been applied.
     */
    public void finishOrder(Response<ArrayList<Order>> response) {
        view.ordersArrayList = response.body();
        view.setOrderImage();
        view.setTitleInfo();
    }

    /////////////////////////////////////////////////////////////////////////////////////
    // 여러가지 정보
    ///////////////////////////////////////////////////////////////////////////////

    public void loadPlace(String place_id, final Listener listener) {
        // Chains two requests: this place's latitude and longitude feed loadAddressInfo, whose
        // result reaches the view. A failed first step ends the chain without any message.
        Server.api.loadPlaceInfo(place_id).enqueue(new Callback<PlaceInfo>() {
            @Override
            public void onResponse(Call<PlaceInfo> call, Response<PlaceInfo> response) {
                if (!response.isSuccessful()) return;
                PlaceInfo placeInfo = response.body();
                loadAddressInfo(placeInfo.latitude, placeInfo.longitude);
            }

            @Override
            public void onFailure(Call<PlaceInfo> call, Throwable t) {

            }
        });
    }

    public void loadAddressInfo(String lat, String lng) {
        // The API receives longitude first, then latitude.
        Server.api.loadAddressInfo(lng, lat).enqueue(new Callback<AddressInfo>() {
            @Override
            public void onResponse(Call<AddressInfo> call, Response<AddressInfo> response) {
                if (!response.isSuccessful()) return;
                AddressInfo addressInfo = response.body();
                view.setAddressInfo(addressInfo);
            }

            @Override
            public void onFailure(Call<AddressInfo> call, Throwable t) {

            }
        });
    }

    // 모아보기
    public void loadScrapList() {
        // The result is stored on the view and then compared with thisScrapList by setIsScarp.
        Server.api.loadScrapList(Long.parseLong(view.observation_seq)).enqueue(new Callback<ArrayList<Scrap>>() {
            @Override
            public void onResponse(Call<ArrayList<Scrap>> call, Response<ArrayList<Scrap>> response) {
                if (!response.isSuccessful()) return;
                isFinish_loadScraps = true;
                view.scrapList = response.body();
                setIsScarp();
            }

            @Override
            public void onFailure(Call<ArrayList<Scrap>> call, Throwable t) {

            }
        });
    }

    /**
     * Runs only while the fragment is attached and both lists are non-null. moabogiThis is called
     * once for each pair whose observation_scrap_seq matches as text. unMoabogiThis is called only
     * when either list is empty, so non-empty lists with no match change nothing here.
     */
    public void setIsScarp() {
        if (view.isAdded() && view.thisScrapList != null && view.scrapList != null) {
            if (view.thisScrapList.size() > 0 && view.scrapList.size() > 0) {
                for (Scrap scrap : view.scrapList) {
                    // The number becomes text so it can be compared with the map value's toString
                    // below.
                    String observation_scrap_seq = "" + scrap.observation_scrap_seq;// 내꺼에서의 관찰 시퀀스
                    for (HashMap hashMap : view.thisScrapList) {
                        String original_scrap_seq = hashMap.get("observation_scrap_seq").toString();
                        if (TextUtils.equals(observation_scrap_seq, original_scrap_seq)) {
                            view.moabogiThis();
                        }
                    }
                }
            } else {
                view.unMoabogiThis();
            }
        }
    }

    // 좋아요 하기
    public void postLike() {
        // The like state flips before the request. The same toggle runs again on an error response
        // or a network failure, which restores the earlier state.
        view.toggleLike();
        Server.api.postLike(Long.parseLong(view.observation_seq)).enqueue(new Callback<ArrayList<BaseRes>>() {
            @Override
            public void onResponse(Call<ArrayList<BaseRes>> call, Response<ArrayList<BaseRes>> response) {
                CommonUtil.myLog("결과 : " + response.toString());
                if (!response.isSuccessful()) {
                    view.toggleLike();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<BaseRes>> call, Throwable t) {
                view.toggleLike();
            }
        });
    }

    // 리플 달기
    public void postComment(String content, final String flag, final String type, String friend_f_user_seq, final Listener listener) {
        // flag, type and friend_f_user_seq are passed to the API unchanged.
        Server.api.postComment(Long.parseLong(view.observation_seq), content, flag, type, friend_f_user_seq)
                .enqueue(new Callback<ArrayList<BaseRes>>() {
                    @Override
                    public void onResponse(Call<ArrayList<BaseRes>> call, Response<ArrayList<BaseRes>> response) {
                        // On failure the listener is not called and the user is shown an error dialog.
                        if (!response.isSuccessful()) {
                            ErrorRes errorRes = ParseUtil.parseError(response.errorBody());
                            view.showDialog(errorRes.message, errorRes.description);
                            return;
                        }
                        if (listener != null) listener.callback();
                    }

                    @Override
                    public void onFailure(Call<ArrayList<BaseRes>> call, Throwable t) {
                        view.showDialogNetworkFail();
                    }
                });
    }

    /**
     * Package-private callback the post, put and choice methods use to tell the caller that a
     * request succeeded.
     */
    interface Listener {
        void callback();
    }

    // 추천 달기
    public void postRecommendComment(String content, String flag, String type, final String recommend_seq, final Listener listener) {
        // Error responses and network failures are ignored here, so the caller hears back only on
        // success.
        Server.api.postRecommendComment(Long.parseLong(view.observation_seq), content, flag, type, recommend_seq)
                .enqueue(new Callback<ArrayList<BaseRes>>() {
                    @Override
                    public void onResponse(Call<ArrayList<BaseRes>> call, Response<ArrayList<BaseRes>> response) {
                        if (!response.isSuccessful()) return;
                        if (listener != null) listener.callback();
                    }

                    @Override
                    public void onFailure(Call<ArrayList<BaseRes>> call, Throwable t) {

                    }
                });
    }

    /**
     * A null listener only skips the success callback; error responses and failures are ignored.
     */
    public void putRecommendComment(long recommend_seq,String recommend_modify, @Nullable final Listener listener) {
        Server.api.putRecommendComment(recommend_seq,recommend_modify).enqueue(new Callback<ArrayList<BaseRes>>() {
            @Override
            public void onResponse(Call<ArrayList<BaseRes>> call, Response<ArrayList<BaseRes>> response) {
                if (!response.isSuccessful()) return;

                if (listener != null) listener.callback();
            }

            @Override
            public void onFailure(Call<ArrayList<BaseRes>> call, Throwable t) {

            }
        });
    }

    /**
     * Same success-only contract as putRecommendComment, here for editing a reply.
     */
    public void putComment(long reply_seq, String comment, @Nullable final Listener listener) {
        Server.api.putComment(reply_seq, comment).enqueue(new Callback<ArrayList<BaseRes>>() {
            @Override
            public void onResponse(Call<ArrayList<BaseRes>> call, Response<ArrayList<BaseRes>> response) {
                if (!response.isSuccessful()) return;
                if (listener != null) listener.callback();
            }

            @Override
            public void onFailure(Call<ArrayList<BaseRes>> call, Throwable t) {

            }
        });
    }

    /**
     * On an error response or failure, the loading dialog is dismissed and a short toast is shown.
     * On success a confirmation dialog is built with the given context, then the listener runs.
     */
    public void choiceRecommend(final Context context, long recommend_seq, final String type, final Listener listener) {
        Server.api.choiceRecommend(recommend_seq, type).enqueue(new Callback<ArrayList<BaseRes>>() {
            @Override
            public void onResponse(Call<ArrayList<BaseRes>> call, Response<ArrayList<BaseRes>> response) {
                if (!response.isSuccessful()) {
                    view.dismissLoadingDialog();
                    Toast.makeText(view.getActivity(), "에러가 발생했습니다", Toast.LENGTH_SHORT).show();
                    return;
                }

                showDialog("이름제안 채택 완료", "이름제안을 채택하셨습니다", context);

                if (listener != null) listener.callback();
            }

            @Override
            public void onFailure(Call<ArrayList<BaseRes>> call, Throwable t) {
                Toast.makeText(view.getActivity(), "에러가 발생했습니다", Toast.LENGTH_SHORT).show();
                view.dismissLoadingDialog();
            }
        });
    }

    /**
     * Skipped when the fragment is no longer attached, so a late response builds no dialog. Reuses
     * the dialog_loginfail layout, whose OK button only dismisses the dialog.
     */
    private void showDialog(String title, String content, final Context context) {
        if (view.isAdded()) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loginfail);
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            // An empty title keeps the title text the layout already has.
            if (!title.equalsIgnoreCase("")) tvTitle.setText(title);

            TextView tvContent = dialog.findViewById(R.id.tvContent);
            tvContent.setText(content);

            TextView tvOk = dialog.findViewById(R.id.tvOk);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    // 댓글 관련
    ////////////////////////////////////////////////////////////////////////////////
    public void loadReplyList(String observation_seq, int offset) {
        // offset selects the page. Each reply is wrapped together with its link-converted comment
        // text before being handed to the view.
        Server.api.loadReplyList(Long.parseLong(observation_seq), offset).enqueue(new Callback<ReplyRes>() {
            @Override
            public void onResponse(Call<ReplyRes> call, Response<ReplyRes> response) {
                if (!response.isSuccessful()) return;

                ArrayList<FragObserveDetail.ReplyData> list = new ArrayList<>();
                for (Reply reply : response.body().result) {
                    String comment = reply.content;
                    // A null content becomes empty text, so the builder and matcher below always
                    // have input.
                    comment = comment == null ? "" : comment;

                    SpannableStringBuilder spannable = new SpannableStringBuilder(comment);
                    // The pattern is anchored at both ends without MULTILINE and needs lowercase
                    // letters, so it matches only when the whole comment is one link-like string.
                    // "example.com" becomes a link, "see example.com" does not, and find()
                    // succeeds at most once.
                    String regex = "^(http://www\\.|https://www\\.|http://|https://)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$";
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(comment);
                    while (matcher.find()) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        final SpannableString spannableString = new SpannableString(matcher.group());
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                onClickToWeb(spannableString);
                            }
                        };
                        // The click and color spans cover the whole matched text, so the full link
                        // is both tappable and tinted.
                        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(0x00, 0x68, 0xb7));
                        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString);
                        // Replacing the same range leaves the characters unchanged but swaps in
                        // the copy that carries the spans.
                        spannable.replace(matcher.start(), matcher.end(), builder);
                    }


                    FragObserveDetail.ReplyData replyData = new FragObserveDetail.ReplyData();
                    replyData.reply = reply;
                    replyData.commentSpannable = spannable;
                    // Inserting at index 0 reverses the server order: replies A, B, C arrive in
                    // the list as C, B, A.
                    list.add(0, replyData);
                }

                // The first page (offset 0) replaces the view's reply and myAct lists; later pages
                // append to them.
                if (offset == 0) {
                    ArrayList<ReplyRes.MyAct> myAct = response.body().myAct;
                    // 내 댓글에 내가 단 댓글들(myAct)을 넣어준다.
                    view.setMyActList(myAct);
                    view.setReplyDataList(list);
                } else {
                    ArrayList<ReplyRes.MyAct> myAct = response.body().myAct;
                    // 내 댓글에 내가 단 댓글들(myAct)을
                    // 추가해준다.
                    view.addMyActList(myAct);
                    view.addReplyDataList(list);
                }
            }


            @Override
            public void onFailure(Call<ReplyRes> call, Throwable t) {

            }
        });
    }

    /**
     * Same link conversion as in loadReplyList, for a single comment string. content must be
     * non-null, since the builder and matcher are built straight from it.
     */
    public SpannableStringBuilder makeCommentContent(String content) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        String regex = "^(http://www\\.|https://www\\.|http://|https://)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            final SpannableString spannableString = new SpannableString(matcher.group());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onClickToWeb(spannableString);
                }
            };
            spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(0x00, 0x68, 0xb7));
            spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
            spannable.replace(matcher.start(), matcher.end(), builder);
        }
        return spannable;
    }

    private void onClickToWeb(SpannableString spannableString) {
        String url = spannableString.toString();
        if (!spannableString.toString().contains("http")) {
            url = "http://" + spannableString.toString();
        }


        Intent intent = new Intent(view.getActivity(), MoreWebViewActivity.class)
                .putExtra("url", url);
        intent.putExtra("title", "인터넷");
        view.startActivity(intent);
    }

}
