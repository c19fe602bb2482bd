/*
 * Single no-argument, no-result callback for passing on a back press.
 */
package net.galrenix.www.interfaces;

/**
 * 액티비티의 뒤로가기를 프래그먼트에 넘긴다.
 */
public interface onKeyBackPressedListener {
    void onBack();
}
