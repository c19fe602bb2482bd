/*
 * Handles the resend dialog's buttons. OK sends a fresh code to the current address; cancel
 * unlocks the email field and resets the activity's package-private fields and views to their
 * state before a code was sent.
 */
package net.galrenix.www;

import android.view.View;

import net.galrenix.www.ui.SimpleDialog;

class ResendDialogListener implements SimpleDialog.ListenerWithCancel {
    final RegisterEditProfileActivity activity;

    ResendDialogListener(final RegisterEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickOk() {
        activity.sendEmailCheckCode();
    }

    @Override
    public void onClickCancel() {
        // 기존 정보를 삭제하고 새 이메일 주소를 입력 받는다.
        activity.codeSent = false;
        // With codeSent false, the TextWatcher treats later edits as a new address; emailConfirmed
        // is replaced by the next send.
        activity.bEmailCheck = false;
        activity.binding.etRegisterId.setEnabled(true);
        activity.binding.imageViewConfirm.setVisibility(View.GONE);
        activity.binding.tvEmailValidation.setVisibility(View.GONE);
        activity.binding.editTextEmailCode.setVisibility(View.GONE);
        activity.binding.textViewCodeValidation.setVisibility(View.GONE);
        activity.binding.textViewResend.setVisibility(View.GONE);

        activity.binding.textViewEmailButton.setText("인증번호 발송");
    }
}
