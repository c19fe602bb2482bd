// Stand-in for gun0912.tedbottompicker.view.TedSquareImageView (TedBottomPicker, not served here):
// an ImageView whose height follows its width.
package gun0912.tedbottompicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TedSquareImageView extends ImageView {

    public TedSquareImageView(Context context) {
        super(context);
    }

    public TedSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TedSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
