/*
 * Shows five cards, one per kind of survey record, and opens ActUploadObserve with the clicked
 * card's tag once a user is logged in. onCreateView tags each card, and selectPostType, bound to
 * all five, reads that tag back. When the upload screen reports back, a SimpleDialog confirms the
 * save, and its OK button either opens the user's own record page for a temporary save or posts
 * the observation sequence on RxBus for a published one.
 */
package net.galrenix.www.ui.upload_observe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.galrenix.www.MainActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.etc.RxBus;
import net.galrenix.www.ui.SimpleDialog;

public class FragUploadObserveSelectType extends BaseFragment {
    @BindView(R.id.fragUploadSelectTypeLayGbo)
    CardView layGbo;
    @BindView(R.id.fragUploadSelectTypeLayMb)
    CardView layMb;
    @BindView(R.id.fragUploadSelectTypeLayLm)
    CardView layLm;
    @BindView(R.id.fragUploadSelectTypeLaySmp)
    CardView laySmp;
    @BindView(R.id.fragUploadSelectTypeLaySme)
    CardView laySme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_observe_upload_selelct_type, container, false);
        ButterKnife.bind(this, view);

        // These tags are all selectPostType learns about which card was pressed, so changing one
        // changes the type string given to ActUploadObserve.start.
        layGbo.setTag("gbo");
        layMb.setTag("mb");
        layLm.setTag("lm");
        laySmp.setTag("smp");
        laySme.setTag("sme");

        return view;
    }

    @OnClick({R.id.fragUploadSelectTypeLayGbo
            , R.id.fragUploadSelectTypeLayMb, R.id.fragUploadSelectTypeLayLm
            , R.id.fragUploadSelectTypeLaySmp, R.id.fragUploadSelectTypeLaySme})
    void selectPostType(View view) {
        // An empty user_seq, which is also the default when the key is absent, counts as logged
        // out and shows the login dialog instead.
        String user_seq = CustomPreference.getInstance().getValue("user_seq", "");

        if (user_seq.equals("")) {
            showLoginDialog();
        } else {
            ActUploadObserve.start(getActivity(), view.getTag().toString(), (isTemp, isEdit, observationSeq) -> {
                // The callback can arrive after this fragment was removed, when getActivity()
                // would no longer give the host activity.
                if (!isAdded()) return;

                String title = isTemp ? "조사기록 임시저장 완료" : "조사기록 게시 완료";
                String content = isTemp ? "조사기록이 임시저장되었습니다." : "조사기록이 게시되었습니다";

                SimpleDialog.newInstance()
                        .setTitle(title)
                        .setContent(content)
                        .showDialog(getActivity().getSupportFragmentManager(), new SimpleDialog.Listener() {

                            @Override
                            public void onClickOk() {
                                if (isTemp) {
                                    ((MainActivity) getActivity()).goMyObservePage();
                                } else {
                                    RxBus.getInstance().post(observationSeq);
                                }
                            }
                        });
            });
        }


    }

}
