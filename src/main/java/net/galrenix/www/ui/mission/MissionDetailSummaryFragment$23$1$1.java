package net.galrenix.www.ui.mission;

import android.os.AsyncTask;

import net.galrenix.www.common.CommonUtil;

/**
 * Second stage of the image upload chain, run after the res image upload finishes; on success it
 * posts the talk with the captured text and image paths.
 */
class MissionDetailSummaryFragment$23$1$1 implements MissionDetailSummaryFragment.Listener {
    final /* synthetic */ MissionDetailSummaryFragment$23$1 cropListener;

    MissionDetailSummaryFragment$23$1$1(MissionDetailSummaryFragment$23$1 cropListener) {
        this.cropListener = cropListener;
    }

    public void onFinishImageUpload(boolean success) {
        //간증 이미지 업로드
        if(success) {
            // The loading dialog is closed on both branches so it never stays on screen after the
            // upload chain ends.
            this.cropListener.clickListener.fragment.dismissLoadingDialog();
            MissionDetailSummaryFragment fragment = this.cropListener.clickListener.fragment;
            fragment.updateMissionTalkAsyncTask = fragment.new updateMissionTalkAsyncTask();
            CommonUtil.myLog("니가문제야 : /" + this.cropListener.imageUri + "/" + this.cropListener.text + "/" + (this.cropListener.clickListener.fragment.notice_yn.endsWith("") ? this.cropListener.clickListener.fragment.notice_yn : "") + "/" + this.cropListener.imageUrlRes + "/" + this.cropListener.imageUrl);
            // endsWith("") is true for any non-null string, so notice_yn is passed as is; a null
            // notice_yn throws here. When the dialog gave no image URLs, the fragment's upload
            // paths are sent instead.
            this.cropListener.clickListener.fragment.updateMissionTalkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{this.cropListener.text, this.cropListener.clickListener.fragment.notice_yn.endsWith("") ? this.cropListener.clickListener.fragment.notice_yn : "", this.cropListener.imageUrlRes == null?this.cropListener.clickListener.fragment.uploadPathCropImage:this.cropListener.imageUrlRes, this.cropListener.imageUrl == null?this.cropListener.clickListener.fragment.uploadPathResImage:this.cropListener.imageUrl});
        } else {
            this.cropListener.clickListener.fragment.dismissLoadingDialog();
            this.cropListener.clickListener.fragment.showDialog("알림", "네트워크 상태가 불안정하여 이미지 업로드에 에러가 발생했습니다.");
        }
    }
}
