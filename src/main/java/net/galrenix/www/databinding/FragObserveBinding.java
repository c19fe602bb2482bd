/*
 * Binds the frag_observe layout: a RelativeLayout root containing two mode Buttons, a total-count
 * TextView, a mode line View, a top LinearLayout and a LockableViewPager. The inflate overloads
 * hand the root to bind. bind resolves six children by id and reuses the root itself as
 * relativeContainer. The binding keeps no state beyond these final references, and callers drive
 * mode switching and paging through them.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.etc.LockableViewPager;

public final class FragObserveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragObserveBtModeList;

  @NonNull
  public final Button fragObserveBtModeMap;

  @NonNull
  public final TextView fragObserveTvTotalCount;

  @NonNull
  public final View fragObserveViewModeLine;

  @NonNull
  public final LinearLayout layTop;

  /**
   * Always the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final LockableViewPager viewPager;

  private FragObserveBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragObserveBtModeList, @NonNull Button fragObserveBtModeMap,
      @NonNull TextView fragObserveTvTotalCount, @NonNull View fragObserveViewModeLine,
      @NonNull LinearLayout layTop, @NonNull RelativeLayout relativeContainer,
      @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.fragObserveBtModeList = fragObserveBtModeList;
    this.fragObserveBtModeMap = fragObserveBtModeMap;
    this.fragObserveTvTotalCount = fragObserveTvTotalCount;
    this.fragObserveViewModeLine = fragObserveViewModeLine;
    this.layTop = layTop;
    this.relativeContainer = relativeContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragObserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragObserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root that bind casts, not the
    // parent. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.frag_observe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragObserveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order is list button, map button, count, line, top bar, pager. When several are
      // missing, the error names only the earliest.
      id = R.id.fragObserveBtModeList;
      Button fragObserveBtModeList = rootView.findViewById(id);
      if (fragObserveBtModeList == null) {
        break missingId;
      }

      id = R.id.fragObserveBtModeMap;
      Button fragObserveBtModeMap = rootView.findViewById(id);
      if (fragObserveBtModeMap == null) {
        break missingId;
      }

      id = R.id.fragObserveTvTotalCount;
      TextView fragObserveTvTotalCount = rootView.findViewById(id);
      if (fragObserveTvTotalCount == null) {
        break missingId;
      }

      id = R.id.fragObserveViewModeLine;
      // Plain View type, so any widget with this id passes; only its absence fails.
      View fragObserveViewModeLine = rootView.findViewById(id);
      if (fragObserveViewModeLine == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayout layTop = rootView.findViewById(id);
      if (layTop == null) {
        break missingId;
      }

      // No lookup is needed because relativeContainer is the root itself. This cast, like the one
      // in the constructor call, throws ClassCastException if the root is not a RelativeLayout. It
      // runs before the pager check, so a wrong root type is reported as a cast failure even when
      // viewPager is also missing.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.viewPager;
      // The view with this id must be a LockableViewPager. Any other type fails this assignment
      // with ClassCastException.
      LockableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView and relativeContainer are passed as
      // the same object.
      return new FragObserveBinding((RelativeLayout) rootView, fragObserveBtModeList,
          fragObserveBtModeMap, fragObserveTvTotalCount, fragObserveViewModeLine, layTop,
          relativeContainer, viewPager);
    }
    // Converts the failing id to its resource name. For example, a layout without layTop gives
    // "Missing required view with ID: <package>:id/layTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
