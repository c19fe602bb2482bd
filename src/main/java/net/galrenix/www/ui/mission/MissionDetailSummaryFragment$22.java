package net.galrenix.www.ui.mission;

/**
 * Dismissing the talk dialog needs no follow-up here; the method is intentionally empty.
 */
class MissionDetailSummaryFragment$22 implements MissionTalkDialog.OnDismissListener {
    final /* synthetic */ MissionDetailSummaryFragment fragment;

    MissionDetailSummaryFragment$22(MissionDetailSummaryFragment fragment) {
        this.fragment = fragment;
    }

    public void onDismiss() {
    }
}
