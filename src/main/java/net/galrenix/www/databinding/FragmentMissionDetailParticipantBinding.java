/*
 * Wraps the views of the fragment_mission_detail_participant layout, rooted at a
 * SwipeRefreshLayout, in final fields that callers read directly. Both inflate overloads end in
 * bind. bind looks up seven child views by id in a fixed order and takes the root itself as
 * swipeContainer. If a lookup fails, it throws a NullPointerException naming the first id it could
 * not find.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class FragmentMissionDetailParticipantBinding implements ViewBinding {
  /**
   * This is the same object as swipeContainer, because bind passes the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnObservationSearch;

  @NonNull
  public final Button btnObservationSearchRemove;

  @NonNull
  public final RecyclerView entryGridview;

  @NonNull
  public final EditText etObservationSearch;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvPartCount;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, once every lookup has returned a view.
   */
  private FragmentMissionDetailParticipantBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnObservationSearch, @NonNull Button btnObservationSearchRemove,
      @NonNull RecyclerView entryGridview, @NonNull EditText etObservationSearch,
      @NonNull LinearLayout linearEdit, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvPartCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnObservationSearch = btnObservationSearch;
    this.btnObservationSearchRemove = btnObservationSearchRemove;
    this.entryGridview = entryGridview;
    this.etObservationSearch = etObservationSearch;
    this.linearEdit = linearEdit;
    this.swipeContainer = swipeContainer;
    this.tvPartCount = tvPartCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached for the
   * caller to place.
   */
  @NonNull
  public static FragmentMissionDetailParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionDetailParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout params. Attaching happens in the next
    // step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mission_detail_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionDetailParticipantBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The fixed order decides which id the error names. For example, if both entryGridview and
      // viewLine are missing, the message names entryGridview.
      id = R.id.btnObservationSearch;
      Button btnObservationSearch = rootView.findViewById(id);
      if (btnObservationSearch == null) {
        break missingId;
      }

      id = R.id.btnObservationSearchRemove;
      Button btnObservationSearchRemove = rootView.findViewById(id);
      if (btnObservationSearchRemove == null) {
        break missingId;
      }

      id = R.id.entryGridview;
      RecyclerView entryGridview = rootView.findViewById(id);
      if (entryGridview == null) {
        break missingId;
      }

      id = R.id.etObservationSearch;
      // The view under this id must be an EditText or a subclass. Otherwise the assignment's
      // implicit cast throws ClassCastException, not the missing-view exception.
      EditText etObservationSearch = rootView.findViewById(id);
      if (etObservationSearch == null) {
        break missingId;
      }

      id = R.id.linearEdit;
      LinearLayout linearEdit = rootView.findViewById(id);
      if (linearEdit == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this step never breaks out of the block. It
      // throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.tvPartCount;
      TextView tvPartCount = rootView.findViewById(id);
      if (tvPartCount == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again here, so getRoot() and swipeContainer return the same view.
      return new FragmentMissionDetailParticipantBinding((SwipeRefreshLayout) rootView,
          btnObservationSearch, btnObservationSearchRemove, entryGridview, etObservationSearch,
          linearEdit, swipeContainer, tvPartCount, viewLine);
    }
    // This line is reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
