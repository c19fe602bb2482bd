/*
 * Hosts the mission list screen with three tab labels (default, all, part) and swaps the matching
 * child fragment into frameLayout_mission_container. Each set...Fragment method recolors the
 * labels and writes the chosen tab to the "naturemissionflag" preference, which onRefresh later
 * reads to pick a tab again. The all and part tabs receive the filter string given through
 * setFilterUrl. The default tab is built with a null bundle and kept in a field so
 * refreshDefaultTab can reload it. The add button checks for a stored user sequence before opening
 * the upload screen.
 */
package net.galrenix.www.ui.mission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.etc.FmUtil;
import net.galrenix.www.ui.mission.upload_mission.MissionUploadActivity;

/*
    미션 목록 탭(default, all, part)을 전환하는 프래그먼트
* */
public class MissionFragment extends BaseFragment {
    /**
     * Request code for the upload screen; startActivityForResult is called on the host Activity,
     * so that Activity, not this fragment, receives the result.
     */
    private final static int MISSION_UPLOAD_RESULT = 1000;
    @BindView(R.id.tvMissionDefault)
    TextView tvMissionDefault;
    @BindView(R.id.tvMissionAll)
    TextView tvMissionAll;
    @BindView(R.id.tvMissionPart)
    TextView tvMissionPart;
    MissionDefaultFragment missionDefaultFragment;
    MissionAllFragment missionAllFragment;
    MissionPartFragment missionPartFragment;
    private String filterUrl;

    public MissionFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mission, container, false);
        // Views must be bound before initView, because selecting the default tab recolors the
        // bound labels.
        ButterKnife.bind(this, view);
        initView();
    return view;
    }

    private void initView() {
        onClickDefault();
    }

    @OnClick(R.id.tvMissionDefault)
    public void onClickDefault() {
        setMissionDefaultFragment(null);
    }

    @OnClick(R.id.tvMissionAll)
    public void onClickAll() {
        Bundle bundle = new Bundle();
        // filterUrl is still null if setFilterUrl was never called; the bundle then carries a null
        // "filter".
        bundle.putString("filter",filterUrl);
        setMissionAllFragment(bundle);
    }

    @OnClick(R.id.tvMissionPart)
    public void onClickPart() {
        Bundle bundle = new Bundle();
        bundle.putString("filter",filterUrl);
        setMissionPartFragment(bundle);
    }

    @OnClick(R.id.btnAddMission)
    public void onClickAddMission() {
        // An empty or absent "user_seq" preference means no user is logged in.
        boolean isLogin = !CustomPreference.getInstance().getValue("user_seq", "").equals("");
        if (!isLogin) {
            showLoginDialog();
        }else {
            getActivity().startActivityForResult(new Intent(getContext(), MissionUploadActivity.class), MISSION_UPLOAD_RESULT);
        }
    }

    public void setFilterUrl(String filterUrl){
        this.filterUrl = filterUrl;
    }

    public void setMissionAllFragment(Bundle bundle){
        // Returns early while detached, since the child fragment manager is only usable once the
        // fragment is added.
        if(!isAdded()) return;
        // This stored value is what onRefresh reads to decide which tab to rebuild.
        CustomPreference.getInstance().put("naturemissionflag","all");
        tvMissionDefault.setTextColor(getColor(R.color.missionTabNotSelected));
        tvMissionAll.setTextColor(getColor(R.color.missionTabSelected));
        tvMissionPart.setTextColor(getColor(R.color.missionTabNotSelected));
        FmUtil.replaceFragment(getChildFragmentManager(), R.id.frameLayout_mission_container, MissionAllFragment.newInstance(bundle));
    }

    public void setMissionPartFragment(Bundle bundle){
        if(!isAdded()) return;
        CustomPreference.getInstance().put("naturemissionflag","part");
        tvMissionDefault.setTextColor(getColor(R.color.missionTabNotSelected));
        tvMissionAll.setTextColor(getColor(R.color.missionTabNotSelected));
        tvMissionPart.setTextColor(getColor(R.color.missionTabSelected));
        FmUtil.replaceFragment(getChildFragmentManager(), R.id.frameLayout_mission_container, MissionPartFragment.newInstance(bundle));
    }

    public void setMissionDefaultFragment(Bundle bundle){
        if(!isAdded()) return;
        CustomPreference.getInstance().put("naturemissionflag","default");
        tvMissionDefault.setTextColor(getColor(R.color.missionTabSelected));
        tvMissionAll.setTextColor(getColor(R.color.missionTabNotSelected));
        tvMissionPart.setTextColor(getColor(R.color.missionTabNotSelected));
        // Only the default tab's instance is kept, so refreshDefaultTab can call initMain on it
        // without replacing it.
        missionDefaultFragment = MissionDefaultFragment.newInstance(bundle);
        FmUtil.replaceFragment(getChildFragmentManager(), R.id.frameLayout_mission_container, missionDefaultFragment);
    }

    public void refreshDefaultTab() {
        CommonUtil.myLog("상태 : "+missionDefaultFragment+" / "+(missionDefaultFragment!=null?missionDefaultFragment.isAdded():"널이야"));
        // initMain runs only when the default fragment exists and is still attached; otherwise the
        // call does nothing.
        if (missionDefaultFragment!=null && missionDefaultFragment.isAdded())
            missionDefaultFragment.initMain();
    }

    public void onRefresh() {
        // Falls back to "default" when no tab was stored; both "default" and "all" reopen the all
        // tab with the current filter, "part" reopens the part tab, and any other value leaves the
        // screen unchanged.
        String missionFlag = CustomPreference.getInstance().getValue("naturemissionflag","default");
        if(missionFlag.equals("all") || missionFlag.equals("default"))
            onClickAll();
        else if(missionFlag.equals("part"))
            onClickPart();
    }
}
