/*
 * Shows a date picker dialog that opens on today's date and reports the chosen date to the target
 * fragment, which must implement DialogListener. onCreate resolves that listener and onDateSet
 * forwards the date to it.
 */
package net.galrenix.www.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

	public interface DialogListener {
		void dialogCallback(int year, int month, int day);
	}

	private DialogListener dialogListener;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 대상 Fragment가 DialogListener 인터페이스를 구현했는지 확인
		try {
			dialogListener = (DialogListener) getTargetFragment();
		} catch (ClassCastException e) {
			throw new ClassCastException();
		}
	}

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Calendar c = Calendar.getInstance();

		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		return new DatePickerDialog(getActivity(), this, year, month, day);
	}

	public void onDateSet(DatePicker view, int year, int month, int day) {

		// DatePicker months start at 0, so adding 1 gives the listener months 1 to 12; for
		// example, a January pick arrives as 0 and is passed as 1.
		dialogListener.dialogCallback(year, month + 1, day );
	}
}
