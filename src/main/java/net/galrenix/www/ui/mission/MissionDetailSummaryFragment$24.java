package net.galrenix.www.ui.mission;

/**
 * Clears the reply input; posted as a Runnable so it runs later on whatever thread or handler it
 * is posted to.
 */
class MissionDetailSummaryFragment$24 implements Runnable {
    final /* synthetic */ MissionDetailSummaryFragment fragment;

    MissionDetailSummaryFragment$24(MissionDetailSummaryFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        this.fragment.etInputReply.setText("");
    }
}
