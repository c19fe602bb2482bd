package net.galrenix.www.ui.mission;

import android.content.DialogInterface;

/**
 * Cancelling the dialog this listener is attached to clears the fragment's radio group, so no
 * option stays checked after the user backs out.
 */
class MissionDetailSummaryFragment$1 implements DialogInterface.OnCancelListener {
    final /* synthetic */ MissionDetailSummaryFragment fragment;

    MissionDetailSummaryFragment$1(MissionDetailSummaryFragment fragment) {
        this.fragment = fragment;
    }

    public void onCancel(DialogInterface dialog) {
        this.fragment.radioGroup.clearCheck();
    }
}
