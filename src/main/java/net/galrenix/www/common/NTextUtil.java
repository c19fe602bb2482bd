/*
 * Decides whether a value counts as empty; the TextView overload reads the view's current text and
 * hands it to the Object overload, which does the actual test.
 */
package net.galrenix.www.common;

import android.widget.TextView;

/**
 * 빈 값 검사. null, 공백뿐인 문자열, 그리고 org.json 이 JSON null 을 바꿔 놓은 글자 "null" 을 비었다고 본다.
 */
public class NTextUtil {

    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        // toString lets any CharSequence, such as an Editable, be checked by its text, and
        // trimming first makes " null " count as empty just like "".
        String text = value.toString().trim();
        return text.length() == 0 || text.equals("null");
    }

    /**
     * EditText/TextView 는 입력된 글자로 검사한다.
     */
    public static boolean isEmpty(TextView textView) {
        return textView == null || isEmpty(textView.getText());
    }
}
