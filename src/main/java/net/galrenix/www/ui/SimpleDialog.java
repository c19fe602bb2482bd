/*
 * Shows a one-off dialog whose title, content and OK and cancel labels are set through chained
 * setters. One of three show methods then adds it to a FragmentManager, each storing one listener
 * type. onViewCreated copies the stored strings into the ButterKnife-bound views, so the setters
 * must run before showing. An OK tap notifies every stored listener and dismisses, and onDismiss
 * also notifies a dismiss listener.
 */
package net.galrenix.www.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import net.galrenix.www.R;

public class SimpleDialog extends AppCompatDialogFragment {

  private Listener listener;
  private ListenerWithCancel listenerWithCancel;
  private ListenerWithDismiss listenerWithDismiss;

  private String content;
  private String title;
  private String okText;
  private String cancelText;

  @BindView(R.id.tvContent) TextView tvContent;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.tvOk) TextView tvOk;
  @BindView(R.id.tvCancel) TextView tvCancel;

  Unbinder unbinder;

  /**
   * The framework recreates dialog fragments through this empty constructor; text and listeners
   * live only in fields, so a recreated instance starts with all of them null.
   */
  public SimpleDialog() {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without a parent; ButterKnife binds the four views, and the Unbinder is released in
    // onDestroyView.
    View view = inflater.inflate(R.layout.dialog_simple, null);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if(this.content != null) {
      tvContent.setText(content);
    }

    if(this.title != null) {
      tvTitle.setText(title);
    }else{
      tvTitle.setVisibility(View.GONE);
    }

    if(this.okText != null) {
      tvOk.setText(okText);
    }

    if(this.cancelText != null){
      tvCancel.setVisibility(View.VISIBLE);
      tvCancel.setText(cancelText);
    }
  }



  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Listeners are called in the order plain, dismiss, cancel; with a dismiss listener an OK tap
   * yields onClickOk and then onDismiss once dismiss() runs.
   */
  @OnClick(R.id.tvOk) void onClickOk() {
    if(listener != null){
      listener.onClickOk();
    }
    if(listenerWithDismiss != null) {
      listenerWithDismiss.onClickOk();
    }
    if(listenerWithCancel !=null){
      listenerWithCancel.onClickOk();
    }
    dismiss();
  }

  /**
   * Only ListenerWithCancel hears the cancel tap; a dismiss listener still gets onDismiss.
   */
  @OnClick(R.id.tvCancel) void onClickCancel() {
    if(listenerWithCancel !=null){
      listenerWithCancel.onClickCancel();
    }
    dismiss();
  }

  public SimpleDialog setListener(Listener listener) {
    this.listener = listener;
    return this;
  }

  public SimpleDialog setTitle(String title){
    this.title = title;
    return this;
  }

  public SimpleDialog setContent(String content) {
    this.content = content;
    return this;
  }

  public SimpleDialog setOkText(String okText) {
    this.okText = okText;
    return this;
  }

  public SimpleDialog setCancelText(String cancelText) {
    this.cancelText = cancelText;
    return this;
  }

  public static SimpleDialog newInstance() {
    return new SimpleDialog();
  }

  public void showDialog(FragmentManager fm, Listener listener) {
    this.listener = listener;

    FragmentTransaction ft = fm.beginTransaction();
    ft.add(SimpleDialog.this, "SimpleDialog");
    // commitAllowingStateLoss lets the dialog be added after the host has saved its state, at the
    // cost that this add can be lost on restore.
    ft.commitAllowingStateLoss();
  }

  public void showDialogWithDissmissListener(FragmentManager fm, ListenerWithDismiss listener){
    this.listenerWithDismiss = listener;

    FragmentTransaction ft = fm.beginTransaction();
    ft.add(SimpleDialog.this, "SimpleDialog");
    ft.commitAllowingStateLoss();
  }

  public void showDialogWithCancelListener(FragmentManager fm, ListenerWithCancel listener) {
    this.listenerWithCancel = listener;

    FragmentTransaction ft = fm.beginTransaction();
    ft.add(SimpleDialog.this, "SimpleDialog");
    ft.commitAllowingStateLoss();
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if(this.listenerWithDismiss != null){
      this.listenerWithDismiss.onDismiss();
    }
  }

  public interface Listener{
    void onClickOk();
  }

  public interface ListenerWithDismiss{
    void onClickOk();
    void onDismiss();
  }
  public interface ListenerWithCancel{
    void onClickOk();
    void onClickCancel();
  }
}
