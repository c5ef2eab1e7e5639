/*
 * Holds the root layout and the three views the course screen toggles: the message text, the
 * progress bar and the list. It only stores the views it is given; finding them is left to whoever
 * builds it.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_course. */
public final class CourseBinding {
  public final ConstraintLayout root;
  public final TextView message;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;

  public CourseBinding(ConstraintLayout root, TextView message, ProgressBar progressBar, RecyclerView recyclerView) {
    this.root = root;
    this.message = message;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
