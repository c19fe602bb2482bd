/*
 * Reacts to the upload screen finishing by showing a fixed-text dialog over the detail fragment,
 * whatever arguments arrive. When the dialog is dismissed, it calls loadData on that fragment.
 */
package net.galrenix.www.ui.observe_detail;

import net.galrenix.www.ui.SimpleDialog;
import net.galrenix.www.ui.upload_observe.ActUploadObserve;

class UploadListener implements ActUploadObserve.Listener {
final FragObserveDetail detail;
    UploadListener(FragObserveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onFinishUpload(boolean isFinish, boolean update, long observeIdx) {
        SimpleDialog.newInstance()
                .setTitle("조사기록 수정 완료")
                .setContent("조사기록이 수정되었습니다")
                .showDialogWithDissmissListener(
                        detail.getFragmentManager(),
                        new SimpleDialog.ListenerWithDismiss() {
                            @Override
                            public void onClickOk() {

                            }

                            // The reload happens on dismissal, not in onClickOk, which does
                            // nothing, so the fragment refreshes when the dialog closes.
                            @Override
                            public void onDismiss() {
                                detail.loadData();

                            }
                        });
    }
}
