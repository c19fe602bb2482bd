// Stand-in for com.github.jjobes.slidedatetimepicker.SlideDateTimePicker (slidedatetimepicker, not
// served here): show() opens a DatePickerDialog (limited by the max date), then a
// TimePickerDialog, then calls the listener with the chosen date and time; cancelling either
// calls onDateTimeCancel. Theme and indicator colour are kept but the plain dialogs ignore them.
package com.github.jjobes.slidedatetimepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Date;

public class SlideDateTimePicker {

    public static final int HOLO_DARK = 1;
    public static final int HOLO_LIGHT = 2;

    private final FragmentManager fragmentManager;
    private SlideDateTimeListener listener;
    private Date initialDate;
    private Date maxDate;
    /**
     * The library shows date and time on two sliding tabs of one dialog and applies the theme and
     * indicator colour to them. This stub stores both values but never reads them, and shows two
     * plain platform dialogs one after the other.
     */
    private int theme;
    private int indicatorColor;

    private SlideDateTimePicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void show() {
        if (listener == null) throw new NullPointerException("Attempting to bind null listener to SlideDateTimePicker");
        PickerFragment fragment = new PickerFragment();
        fragment.picker = this;
        fragment.show(fragmentManager, "SlideDateTimePicker");
    }

    public static class Builder {

        private final SlideDateTimePicker picker;

        public Builder(FragmentManager fm) {
            picker = new SlideDateTimePicker(fm);
        }

        public Builder setListener(SlideDateTimeListener listener) {
            picker.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            picker.initialDate = initialDate;
            return this;
        }

        public Builder setMaxDate(Date maxDate) {
            picker.maxDate = maxDate;
            return this;
        }

        public Builder setTheme(int theme) {
            picker.theme = theme;
            return this;
        }

        public Builder setIndicatorColor(int indicatorColor) {
            picker.indicatorColor = indicatorColor;
            return this;
        }

        public SlideDateTimePicker build() {
            return picker;
        }
    }

    /** 날짜 대화상자를 들고 있는 DialogFragment; 날짜가 정해지면 시간 대화상자를 띄운다. */
    public static class PickerFragment extends DialogFragment {

        SlideDateTimePicker picker;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (picker == null) {
                // 다시 만들어진 경우: 리스너가 없으므로 닫는다
                setShowsDialog(false);
                dismissAllowingStateLoss();
                return new Dialog(requireContext());
            }
            final Calendar calendar = Calendar.getInstance();
            if (picker.initialDate != null) calendar.setTime(picker.initialDate);
            DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
                calendar.set(year, month, day);
                TimePickerDialog timeDialog = new TimePickerDialog(view.getContext(), (timeView, hour, minute) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    picker.listener.onDateTimeSet(calendar.getTime());
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                        DateFormat.is24HourFormat(view.getContext()));
                timeDialog.setOnCancelListener(d -> picker.listener.onDateTimeCancel());
                timeDialog.show();
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            if (picker.maxDate != null) dialog.getDatePicker().setMaxDate(picker.maxDate.getTime());
            return dialog;
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            super.onCancel(dialog);
            if (picker != null) picker.listener.onDateTimeCancel();
        }
    }
}
