package net.galrenix.www.ui.mission;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

/**
 * Handles OK on the talk dialog. A new local image uploads both images first; otherwise the talk
 * is updated at once.
 */
class MissionDetailSummaryFragment$23 implements MissionTalkDialog.OnClickListener {
    final /* synthetic */ MissionDetailSummaryFragment fragment;

    MissionDetailSummaryFragment$23(MissionDetailSummaryFragment fragment) {
        this.fragment = fragment;
    }

    public void onClickOk(final String text, Uri uri, final String imageUrl, final String imageUrlRes) {
        // A non-null uri means a new picture was picked, so the server paths must come from the
        // upload rather than from the dialog.
        if(uri != null) {
            this.fragment.uploadCropImageToAWS(uri, 0, new MissionDetailSummaryFragment$23$1(this, uri, text, imageUrlRes, imageUrl));
        } else {
            // A non-empty imageUrl means an existing image is kept; an empty or null one sends
            // empty image paths, which posts the talk without an image.
            if(!TextUtils.isEmpty(imageUrl)) {
                // A fresh task is created every time because an AsyncTask instance can run only
                // once.
                fragment.updateMissionTalkAsyncTask = fragment.new updateMissionTalkAsyncTask();
                fragment.updateMissionTalkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{text, fragment.notice_yn.endsWith("") ? fragment.notice_yn : "", imageUrlRes == null?fragment.uploadPathCropImage:imageUrlRes,imageUrl == null?fragment.uploadPathResImage:imageUrl});
            } else {
                fragment.updateMissionTalkAsyncTask = fragment.new updateMissionTalkAsyncTask();
                fragment.updateMissionTalkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{text, fragment.notice_yn.endsWith("") ? fragment.notice_yn : "", "", ""});
            }
        }

    }

    public void onClickCancel() {
    }
}
