/*
 * Holds typed references to the two ID'd views of the fragment_naver_map layout, whose root must
 * be a FrameLayout: the field textViewMode is a Button and textviewMylocation is a TextView.
 * inflate builds the tree and passes it to bind, which looks up both IDs in order, throws on the
 * first absent one, and only then casts the root.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class FragmentNaverMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button textViewMode;

  @NonNull
  public final TextView textviewMylocation;

  private FragmentNaverMapBinding(@NonNull FrameLayout rootView, @NonNull Button textViewMode,
      @NonNull TextView textviewMylocation) {
    this.rootView = rootView;
    this.textViewMode = textViewMode;
    this.textviewMylocation = textviewMylocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNaverMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root manually, so bind always sees the layout's own root
   * rather than the parent. Passing true needs a non-null parent.
   */
  @NonNull
  public static FragmentNaverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_naver_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNaverMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is spelled textView_mode, unlike the field. The field type means the
      // layout must declare a Button, or a subclass, at this ID, or the assignment throws
      // ClassCastException.
      id = R.id.textView_mode;
      Button textViewMode = rootView.findViewById(id);
      if (textViewMode == null) {
        break missingId;
      }

      id = R.id.textview_mylocation;
      TextView textviewMylocation = rootView.findViewById(id);
      if (textviewMylocation == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException, not the missing-ID exception.
      return new FragmentNaverMapBinding((FrameLayout) rootView, textViewMode, textviewMylocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
