/*
 * Report dialog with a radio group of five report types and a text field that is enabled only for
 * the fifth type. Checking a button stores the matching string resource in reportType. OK hides
 * the keyboard and passes the type and the field text to the listener without dismissing, so the
 * caller decides when to call dismiss. Cancel hides the keyboard and dismisses. Keyboard show and
 * hide on focus changes are posted through the caller's Handler.
 */
package net.galrenix.www.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import net.galrenix.www.R;

public class DeclarationDialog {
    /**
     * Set by the caller through setOnClickListener. OK does nothing while it is null.
     */
    private OnClickListener onClickListener;
    private Dialog declarationDialog;
    // 신고하기 대화상자(DeclarationDialog)
    private EditText etDeclaration5;
    private RadioGroup radioGroup;
    private TextView tvDeclarationOk, tvDeclarationCancel;
    /**
     * Null until a button is checked, and reset to null when the selection is cleared, so the
     * listener can receive a null type.
     */
    private String reportType;

    public DeclarationDialog(final Context context, final Handler handler) {
        declarationDialog = new Dialog(context);
        declarationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        declarationDialog.setContentView(R.layout.dialog_declaration);
        // A back press or outside-tap cancel clears the selection. The change listener then also
        // empties and disables the text field.
        declarationDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                radioGroup.clearCheck();
            }
        });

        etDeclaration5 = declarationDialog.findViewById(R.id.etDeclaration5);
        // The keyboard calls are posted to the handler, so they run after this focus callback has
        // returned.
        etDeclaration5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etDeclaration5, InputMethodManager.SHOW_IMPLICIT);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etDeclaration5.getWindowToken(), 0);
                        }
                    });
                }
            }
        });
        // Stays disabled until the fifth option is picked.
        etDeclaration5.setEnabled(false);

        radioGroup = declarationDialog.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Options one to four store their type, then empty and disable the field, so
                // leftover free text never goes out with them.
                switch (id) {
                    case R.id.radioBtn_declaration1:
                        reportType = context.getString(R.string.main_mission_detail_report_type_1);
                        etDeclaration5.getText().clear();
                        etDeclaration5.setEnabled(false);
                        break;

                    case R.id.radioBtn_declaration2:
                        reportType = context.getString(R.string.main_mission_detail_report_type_2);
                        etDeclaration5.getText().clear();
                        etDeclaration5.setEnabled(false);
                        break;

                    case R.id.radioBtn_declaration3:
                        reportType = context.getString(R.string.main_mission_detail_report_type_3);
                        etDeclaration5.getText().clear();
                        etDeclaration5.setEnabled(false);
                        break;

                    case R.id.radioBtn_declaration4:
                        reportType = context.getString(R.string.main_mission_detail_report_type_4);
                        etDeclaration5.getText().clear();
                        etDeclaration5.setEnabled(false);
                        break;

                    // Only the fifth option keeps typed text, and it enables and focuses the field
                    // and asks for the keyboard.
                    case R.id.radioBtn_declaration5:
                        reportType = context.getString(R.string.main_mission_detail_report_type_5);
                        etDeclaration5.setEnabled(true);
                        etDeclaration5.setFocusable(true);
                        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etDeclaration5, InputMethodManager.SHOW_IMPLICIT);
                        break;

                    // Reached with -1 when clearCheck runs, which resets both the type and the
                    // field.
                    default:
                        reportType = null;
                        etDeclaration5.getText().clear();
                        etDeclaration5.setEnabled(false);
                        break;
                }
            }
        });

        tvDeclarationOk = declarationDialog.findViewById(R.id.tvDeclarationOk);
        tvDeclarationOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etDeclaration5.getWindowToken(), 0);

                // The text is passed for every type, but it is empty unless the fifth option is
                // checked, because every other branch clears it.
                if (onClickListener != null)
                    onClickListener.onClick(reportType, etDeclaration5.getText().toString());
            }
        });

        tvDeclarationCancel = declarationDialog.findViewById(R.id.tvDeclarationCancel);
        tvDeclarationCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etDeclaration5.getWindowToken(), 0);

                declarationDialog.dismiss();
            }
        });
    }

    public void show() {
        declarationDialog.show();
    }

    public void dismiss() {
        declarationDialog.dismiss();
    }

    /**
     * Clears the selection without dismissing, and the change listener then resets the type and
     * the field.
     */
    public void clearRadio() {
        radioGroup.clearCheck();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnClickListener {
        void onClick(String reportType, String reportText);
    }
}
