/*
 * Replaces the container's fragment with no animation, tagging the fragment and its back-stack
 * entry with its simple class name, so Back restores the previous fragment.
 */
package net.galrenix.www.etc;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FmUtil {

    public static void replaceFragment(FragmentManager fm, int container, Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction t = fm.beginTransaction();

        t.setTransition(FragmentTransaction.TRANSIT_NONE);
        t.setCustomAnimations(0, 0);

        t.replace(container, fragment, tag);
        t.addToBackStack(tag);
        t.commit();
    }
}
