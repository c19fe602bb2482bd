package net.galrenix.www.ui.mission;

import android.net.Uri;

    /**
     * First stage of the upload chain: captures the dialog's values so the later stages can still
     * read them once the crop image upload returns.
     */
    class MissionDetailSummaryFragment$23$1 implements MissionDetailSummaryFragment.Listener {
        final /* synthetic */ MissionDetailSummaryFragment$23 clickListener;
        final /* synthetic */ Uri imageUri;
        final /* synthetic */ String text;
        final /* synthetic */ String imageUrlRes;
        final /* synthetic */ String imageUrl;

        MissionDetailSummaryFragment$23$1(MissionDetailSummaryFragment$23 clickListener, Uri imageUri, String text, String imageUrlRes, String imageUrl) {
            this.clickListener = clickListener;
            this.imageUri = imageUri;
            this.text = text;
            this.imageUrlRes = imageUrlRes;
            this.imageUrl = imageUrl;
        }

        public void onFinishImageUpload(boolean success) {
            //크랍 이미지 업로드
            if(success) {
                // The res image is uploaded only after the crop upload succeeds, so both uploads
                // finish before the talk update starts.
                this.clickListener.fragment.uploadResImageToAWS(this.imageUri, 0, new MissionDetailSummaryFragment$23$1$1(this));
            } else {
                this.clickListener.fragment.dismissLoadingDialog();
                this.clickListener.fragment.showDialog("알림", "네트워크 상태가 불안정하여 이미지 업로드에 에러가 발생했습니다.");
            }
        }
    }
