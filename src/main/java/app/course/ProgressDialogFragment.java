/*
 * A dialog holding a progress bar during a video fetch. CourseFragment shows it under the tag
 * "progress_dialog", and ResultObserver.handleVideoResult finds it by that tag and dismisses it.
 */
package app.course;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bluerayws.nebrasmath.R;

import androidx.fragment.app.DialogFragment;

import util.Helpers;

public final class ProgressDialogFragment extends DialogFragment {
	
	@Override
	public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View view = inflater.inflate(R.layout.progress_dialog, container, false);
		// The layout must contain progress_bar; otherwise creation fails with that resource name
		// in the message.
		ProgressBar progressBar = (ProgressBar)Helpers.findChildView(view, R.id.progress_bar);
		if(progressBar == null) {
			String resourceName = view.getResources().getResourceName(R.id.progress_bar);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		} else {
			// The inflated root must be a RelativeLayout, or this cast throws.
			return (RelativeLayout)view;
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
