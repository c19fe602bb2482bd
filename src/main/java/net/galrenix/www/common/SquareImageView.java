/*
 * Image view that measures itself as usual, then sets its height equal to its measured width, so
 * it is square with the width as the side. When built with an AttributeSet it also reads a fit
 * string from its styleable attributes.
 */
package net.galrenix.www.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import net.galrenix.www.R;

public class SquareImageView extends AppCompatImageView {

    private String mFit = "normal";

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // Reads the first attribute of the SquareImageView styleable as a string; if it is not
        // set, getString returns null, which replaces the "normal" default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SquareImageView);
        mFit = array.getString(0);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = this.getMeasuredWidth();

        this.setMeasuredDimension(width, width);
    }
}
