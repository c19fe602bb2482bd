/*
 * Dialog for entering one ring on a bird's leg: its type, a color when the type needs one, and a
 * number, for one of four positions. The caller chains newInstance, the setters and showDialog;
 * onCreateView then runs initView and initSpinner, which set the guide text, fill both spinners
 * and restore any earlier choice. Pressing complete hands the chosen type and color objects and
 * the typed number to the listener and closes the dialog.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.domain.BirdRingColor;
import net.galrenix.www.common.server.domain.BirdRingType;
import net.galrenix.www.ui.upload_observe.ActUploadObserve;

public class BirdRingDialog extends AppCompatDialogFragment {
    @BindView(R.id.dialUploadBirdRingTvInputGuide)
    TextView tvInputGuide;
    @BindView(R.id.dialUploadBirdRingSpinnerType)
    Spinner spinnerType;
    @BindView(R.id.dialUploadBirdRingSpinnerColor)
    Spinner spinnerColor;
    @BindView(R.id.dialUploadBirdRingEtNumber)
    EditText etNumber;
    @BindView(R.id.dialUploadBirdRingLayColor)
    LinearLayout layColor;

    Unbinder unbinder;

    private ArrayList<BirdRingType> arrBirdRingType;
    private ArrayList<BirdRingColor> arrBirdRingColor;
    private String ringPosition;
    private Listener listener;

    /**
     * Earlier choice from setSelectedSate, held as type value, color value and number; with no
     * earlier ring all stay null and both spinners keep their first entry.
     */
    private String selectedTypeValue, selectedColorValue, selectedNumber;

    /**
     * Position codes compared with equals in initView; any other value leaves the guide text as
     * the layout has it but still fills the spinners.
     */
    public static String RING_POSITION_LEFT_TOP = "1";
    public static String RING_POSITION_LEFT_BOTTOM = "2";
    public static String RING_POSITION_RIGHT_TOP = "3";
    public static String RING_POSITION_RIGHT_BOTTOM = "4";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setRingPosition, setData and setCompleteListener must all be called before the dialog is
        // shown; initView reads them at once. A dialog the system makes again (a turned screen, a
        // restored process) has none of them, so it closes instead.
        View view = inflater.inflate(R.layout.dial_upload_bird_ring, null);
        unbinder = ButterKnife.bind(this, view);
        if (ringPosition == null) {
            dismissAllowingStateLoss();
        } else {
            initView();
        }
        return view;
    }

    void initView() {
        if (ringPosition.equals(RING_POSITION_LEFT_TOP)) {
            String str = "왼쪽 다리 상단의 가락지 정보를 입력해주세요.";

            tvInputGuide.setText(str);
        } else if (ringPosition.equals(RING_POSITION_RIGHT_TOP)) {
            String str = "오른쪽 다리 상단의 가락지 정보를 입력해주세요.";

            tvInputGuide.setText(str);
        } else if (ringPosition.equals(RING_POSITION_LEFT_BOTTOM)) {
            String str = "왼쪽 다리 하단의 가락지 정보를 입력해주세요.";

            tvInputGuide.setText(str);
        } else if (ringPosition.equals(RING_POSITION_RIGHT_BOTTOM)) {
            String str = "오른쪽 다리 하단의 가락지 정보를 입력해주세요.";

            tvInputGuide.setText(str);
        }

        initSpinner();
    }

    void initSpinner() {

        ArrayList<String> arrString_Type = new ArrayList<>();
        // Spinner entries follow the list order, so a spinner position indexes straight back into
        // arrBirdRingType or arrBirdRingColor; setData must come first, as these loops read both
        // lists.
        for (BirdRingType item : arrBirdRingType) {
            arrString_Type.add(item.getKo());
        }

        ArrayList<String> arrString_Color = new ArrayList<>();
        for (BirdRingColor item : arrBirdRingColor) {
            arrString_Color.add(item.getKo());
        }


        // 스피너 초기화 해주기
        ArrayAdapter<String> adapterType = CommonUtil.makeCustomAdapterForSpinner(getActivity(), arrString_Type.toArray(new String[arrString_Type.size()]));
        spinnerType.setAdapter(adapterType);

        ArrayAdapter<String> adapterColor = CommonUtil.makeCustomAdapterForSpinner(getActivity(), arrString_Color.toArray(new String[arrString_Color.size()]));
        spinnerColor.setAdapter(adapterColor);

        // 스피너 이벤트 처리 해주기
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Only the types whose value is color or flag show the color row; others hide it,
            // though the color spinner keeps its selection.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BirdRingType item = arrBirdRingType.get(position);

                String itemType = item.getValue();
                if (itemType.equals("color") || itemType.equals("flag")) {
                    layColor.setVisibility(View.VISIBLE);
                } else {
                    layColor.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restores by matching stored values against each list's value, not by position; the loop
        // never stops early, so with duplicate values the last match is the one selected. The
        // color row is set here too, since the listener above may not have run for this selection
        // yet.
        if (selectedTypeValue != null) {
            for (int i = 0; i < arrBirdRingType.size(); i++) {
                if (arrBirdRingType.get(i).getValue().equals(selectedTypeValue)) {
                    spinnerType.setSelection(i);
                }
            }
            if (selectedTypeValue.equals("color") || selectedTypeValue.equals("flag")) {
                layColor.setVisibility(View.VISIBLE);
                for (int i = 0; i < arrBirdRingColor.size(); i++) {
                    // A null selectedColorValue, from a ring with no color, matches nothing and
                    // leaves the first color selected.
                    if (arrBirdRingColor.get(i).getValue().equals(selectedColorValue)) {
                        spinnerColor.setSelection(i);
                    }
                }
            } else {
                layColor.setVisibility(View.GONE);
            }


            if (!NTextUtil.isEmpty(selectedNumber)) {
                etNumber.setText(selectedNumber);
            }
        }
    }

    @OnClick(R.id.tvComplete)
    void onComplete() {
        // Example: choosing the third type gives position 2, and arrBirdRingType.get(2) is the
        // same object its name came from.
        BirdRingType birdRingType = arrBirdRingType.get(spinnerType.getSelectedItemPosition());
        BirdRingColor birdRingColor = arrBirdRingColor.get(spinnerColor.getSelectedItemPosition());

        if (birdRingType == null) {
            CommonUtil.myToast(getContext(), "가락지 종류를 선택하세요");
        } else if (birdRingColor == null) {
            CommonUtil.myToast(getContext(), "가락지 색을 선택하세요");
        } else {
            // The number goes out as typed, possibly empty, and the color goes out even while the
            // color row is hidden.
            listener.onSelect(birdRingType, birdRingColor, etNumber.getText().toString());
            dismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs here, after the dialog and its window exist, to stretch the window to the full
        // screen width each time it resumes.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showDialog(FragmentManager manager) {
        this.show(manager, "BirdRingDialog");
    }

    public BirdRingDialog setSelectedSate(ActUploadObserve.SelctedBirdRing birdRing) {
        if (birdRing != null) {
            this.selectedTypeValue = birdRing.type;
            this.selectedColorValue = birdRing.color;
            this.selectedNumber = birdRing.number;
        }

        return this;
    }

    public BirdRingDialog setRingPosition(String ringPosition) {
        this.ringPosition = ringPosition;
        return this;
    }

    public BirdRingDialog setData(ArrayList<BirdRingType> arrBirdRingType, ArrayList<BirdRingColor> arrBirdRingColor) {
        this.arrBirdRingType = arrBirdRingType;
        this.arrBirdRingColor = arrBirdRingColor;
        return this;
    }

    public BirdRingDialog setCompleteListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public static BirdRingDialog newInstance() {
        BirdRingDialog dialog = new BirdRingDialog();

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder is set in onCreateView, so it exists for every view that was created.
        unbinder.unbind();
    }

    public interface Listener {
        void onSelect(BirdRingType birdRingType, BirdRingColor birdRingColor, String number);
    }
}
