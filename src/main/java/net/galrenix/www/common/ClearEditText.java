/*
 * An EditText that shows a clear icon as its right compound drawable. Focus changes and text
 * changes decide whether the icon is visible. A touch in the icon's area empties the text, and
 * that text change then hides the icon again through the TextWatcher.
 */
package net.galrenix.www.common;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import net.galrenix.www.R;

/**
 * EditText with a clear button at its right end, shown while it has focus and text; a tap on the
 * button empties the field. Callers keep their own OnFocusChangeListener.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.edittext_clear);
        // setCompoundDrawables draws a drawable within its own bounds, so the bounds must be set
        // here or the icon would not show.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // The view listens to its own text so that typing or clearing can toggle the icon.
        addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The icon is shown only while the field is focused and not empty.
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only applies while the icon is visible. The hit area starts at the icon's left edge,
        // measured from the right padding.
        if (getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
            }
            // Every event in the icon's area is consumed, not just ACTION_UP, so a tap there does
            // not also move the cursor. The text is cleared only on release.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The focus check keeps text set from code on an unfocused field from showing the icon.
        if (hasFocus()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
