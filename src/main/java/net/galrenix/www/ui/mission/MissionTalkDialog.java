/*
 * A dialog for writing a comment with at most one image attached. Callers set the comment, title,
 * an existing image URL and listeners through chained setters before showDialog, and onViewCreated
 * copies those fields into the views. Tapping the empty image slot opens a Matisse picker, which
 * returns either a chosen image URI or a request to use the camera. For the camera, a temp file is
 * created in the public Pictures directory and passed to the capture intent through a FileProvider
 * URI, and the camera result becomes imageUri. OK sends the trimmed text and the current image
 * fields to the OnClickListener and then dismisses. Any dismissal while attached hides the
 * keyboard and calls the OnDismissListener.
 */
package net.galrenix.www.ui.mission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.moka.fileutil.FileUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import net.galrenix.www.R;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.ToastUtil;
import net.galrenix.www.ui.SimpleDialog;

public class MissionTalkDialog extends AppCompatDialogFragment {

    /**
     * comment and title are read only once, in onViewCreated, so they must be set before the
     * dialog is shown.
     */
    private String comment;
    private String title;
    /**
     * imageUri holds a newly picked or captured local image; imageUrl and imageUrlCrop hold an
     * existing image supplied by the caller. Any of them being non-null makes the image slot count
     * as filled.
     */
    private Uri imageUri;
    private String imageUrl;
    private String imageUrlCrop;
    /**
     * The two request codes tell the camera result apart from the picker result in
     * onActivityResult.
     */
    private final int REQ_CODE_TAKE_PICTURE = 1009;
    private final int REQ_CODE_MATISSE = 32880;

    private InputMethodManager imm;
    private Boolean isOpenKeyborad;

    private OnClickListener onClickListener;
    private OnDismissListener onDismissListener;

    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageView_image)
    ImageView imageView_image;
    @BindView(R.id.imageView_x)
    ImageView imageView_x;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_input_mission_talk, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // The cursor is moved to the end of the prefilled text so typing continues after it.
        if (comment != null && !comment.isEmpty()) {
            etComment.setText(comment);
            etComment.setSelection(etComment.getText().length());
        }
        if(title != null && !title.isEmpty()){
            tvTitle.setText(title);
        }
        // For an existing image, the remove button appears and the padding is dropped so the
        // loaded image fills the slot.
        if(imageUrl != null){
            imageView_x.setVisibility(View.VISIBLE);
            imageView_image.setPadding(0,0,0,0);
            Glide.with(getActivity()).load(imageUrl).centerCrop().into(imageView_image);
        }

        etComment.requestFocus();
    }

    @OnClick(R.id.imageView_x)
    void onClickImageX() {
        // Asks for confirmation before removing the image; nothing changes unless OK is chosen.
        SimpleDialog.newInstance()
                .setContent("정말로 삭제하시겠어요 ?")
                .showDialog(getActivity().getSupportFragmentManager(), new SimpleDialog.Listener() {
                    @Override
                    public void onClickOk() {
                        // Removing clears every image source, so tapping the image opens the
                        // picker again and OK sends no old image URL.
                        imageUri = null;
                        imageUrl = null;
                        imageUrlCrop = null;
                        imageView_x.setVisibility(View.GONE);
                        // Restores the 16dp padding that an attached image removes, so the
                        // placeholder looks as it did before any image was shown.
                        final int padding = CommonUtil.dpToPixel(getActivity(), 16);
                        imageView_image.setPadding(padding,padding,padding,padding);
                        Glide.with(getActivity()).load(R.drawable.input_add_img).into(imageView_image);
                    }
                });
    }

    @OnClick(R.id.imageView_image)
    void onClickImage(){
        // Only an empty slot opens the picker. To replace an image the user has to remove it first
        // with the X button.
        if(imageUri == null && imageUrl == null) {
            showMatissePicker();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == REQ_CODE_TAKE_PICTURE){
                if(Build.VERSION.SDK_INT > 28){ // 10 or later
                    // On newer releases the captured file is passed to FileUtil.save, and the Uri
                    // given to its callback becomes imageUri. The lambda returns Unit.INSTANCE
                    // because it implements a Kotlin function type.
                    FileUtil.INSTANCE.save(getActivity(), fileToSave, imageUri -> {
                        this.imageUri = imageUri;
                        imageView_x.setVisibility(View.VISIBLE);
                        imageView_image.setPadding(0,0,0,0);
                        Glide.with(getActivity()).load(this.imageUri).centerCrop().into(imageView_image);
                        return Unit.INSTANCE;
                    });
                }
                else {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(new File(photoPath));
                    mediaScanIntent.setData(contentUri);
                    getActivity().sendBroadcast(mediaScanIntent);
                    imageUri = (contentUri);
                    imageView_x.setVisibility(View.VISIBLE);
                    imageView_image.setPadding(0, 0, 0, 0);
                    Glide.with(getActivity()).load(imageUri).centerCrop().into(imageView_image);
                }
            }
            else if(requestCode == REQ_CODE_MATISSE) {
                // The picker result carries a "TAKE_PICTURE" extra when the user chose the camera
                // instead of an image; a missing extra counts as false.
                boolean isTakeImage = data.getBooleanExtra("TAKE_PICTURE", false);
                if(isTakeImage){
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        // createImageFile also sets photoPath and fileToSave, which the camera
                        // branch of this method reads when the picture comes back.
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        ex.printStackTrace();
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The authority is the package name plus ".provider", and it has to match
                        // a FileProvider declared for the app or getUriForFile fails.
                        Uri photoURI = FileProvider.getUriForFile(getActivity(),
                                getActivity().getPackageName() + ".provider",
                                photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(takePictureIntent, REQ_CODE_TAKE_PICTURE);
                    }
                }
                else {
                    // Only the first result is used, which matches the single-item limit passed in
                    // showMatissePicker.
                    this.imageUri = Matisse.obtainResult(data).get(0);
                    imageView_x.setVisibility(View.VISIBLE);
                    imageView_image.setPadding(0, 0, 0, 0);
                    Glide.with(getActivity()).load(imageUri).centerCrop().into(imageView_image);
                }
            }
        }
        else {
            // A cancelled or failed capture returns the user to the picker instead of closing the
            // flow.
            if(requestCode == REQ_CODE_TAKE_PICTURE) {
                showMatissePicker();
            }
        }
    }

    private void showMatissePicker() {
        // Images only, at most one selection, with results delivered under REQ_CODE_MATISSE.
        CommonUtil.showMatissePicker(getActivity(),
                MimeType.ofImage(),
                1,
                REQ_CODE_MATISSE,
                MediaStore.ACTION_IMAGE_CAPTURE,
                false);
    }

    /**
     * Set by createImageFile and read when the camera result arrives.
     */
    String photoPath;
    File fileToSave;
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        photoPath = image.getAbsolutePath();
        fileToSave = image;
        return image;
    }

    @OnClick(R.id.tvReplyOk)
    void onClickOk() {
        hideKeyboard();

        // Empty or whitespace-only text shows a toast and keeps the dialog open; the listener is
        // not called.
        if(etComment.getText().toString().trim().isEmpty()){
            ToastUtil.getInstance(getActivity()).showToast("입력해주세요");
            return;
        }
        if (onClickListener != null) {
            // Both the new imageUri and any existing URLs are passed on. After the image is
            // removed all three are null, and after a new pick imageUri is set while the existing
            // URLs are still whatever the caller supplied.
            onClickListener.onClickOk(etComment.getText().toString().trim(), imageUri, imageUrl, imageUrlCrop);
        }
        dismiss();
    }

    @OnClick(R.id.tvReplyCancel)
    void onClickCancel() {
        hideKeyboard();

        if (onClickListener != null) {
            onClickListener.onClickCancel();
        }
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // After detachment getActivity would return null, and hideKeyboard depends on it, so the
        // work stops here.
        if(!isAdded()){
            return;
        }

        hideKeyboard();

        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    private void hideKeyboard(){
        // Sets the window's soft input mode and also hides the keyboard for the EditText's window,
        // so it closes now and stays hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
        }
        etComment.clearFocus();
    }

    public static MissionTalkDialog newInstance() {
        return new MissionTalkDialog();
    }

    public MissionTalkDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public MissionTalkDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public MissionTalkDialog setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public MissionTalkDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * A null argument is ignored rather than clearing a value already set.
     */
    public MissionTalkDialog setImageUrl(String imageUrl) {
        if (imageUrl != null) {
            this.imageUrl = imageUrl;
        }
        return this;
    }

    /**
     * A null argument is ignored in the same way as in setImageUrl.
     */
    public MissionTalkDialog setImageUrlCrop(String imageUrlCrop) {
        if (imageUrlCrop != null) {
            this.imageUrlCrop = imageUrlCrop;
        }
        return this;
    }

    /**
     * Shown under a fixed tag, so the fragment manager can find this dialog again.
     */
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "MissionTalkDialog");
    }

    public interface OnClickListener {

        /**
         * The comment is trimmed and non-empty. Any of the three image values may be null.
         */
        void onClickOk(String comment, Uri imageUri, String imageUrl, String imageUrlCrop);

        void onClickCancel();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
