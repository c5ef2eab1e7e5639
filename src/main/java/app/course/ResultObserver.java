/*
 * Turns fetch results from CourseFragment's live data into UI. The list handlers hide the progress
 * bar and then either fill the RecyclerView or show the message view. The video handler dismisses
 * the progress dialog and offers the progressive video files in a single-choice dialog. onChanged
 * dispatches on the type given at construction, and the list handlers build new ResultObserver
 * instances of type 3 or 4 as item listeners for the adapters they create. A list result that
 * arrives while binding is null leaves the screen untouched, because every view access is
 * null-checked.
 */
package app.course;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluerayws.nebrasmath.model.CourseDocumentModel;
import com.bluerayws.nebrasmath.model.CourseResourceModel;
import com.bluerayws.nebrasmath.model.FileData;
import com.bluerayws.nebrasmath.model.MediaData;
import com.bluerayws.nebrasmath.model.NetworkResults;
import com.bluerayws.nebrasmath.model.Progressive;
import com.bluerayws.nebrasmath.model.VimeoVideoModel;

import java.util.List;

import adapter.DocumentAdapter;
import adapter.ResourceAdapter;

import databinding.CourseBinding;

public final class ResultObserver implements Observer, DocumentAdapter.ItemListener {
	
	/**
	 * Selects the handler in onChanged; 3 and 4 mark the listeners given to DocumentAdapter and
	 * ResourceAdapter.
	 */
	public final int type;
	
	/**
	 * Supplies binding, context and the child fragment manager to every handler.
	 */
	public final CourseFragment fragment;
	
	public ResultObserver(CourseFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}
	
	public static void handleVideoResult(CourseFragment fragment, NetworkResults results) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// The dialog is dismissed whatever the outcome, error included, provided it is still
		// added.
		Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag("progress_dialog");
		if(dialog != null) {
			boolean added = dialog.isAdded();
			if(added) {
				((ProgressDialogFragment)dialog).dismiss();
			}
		}
		
		if(results instanceof NetworkResults.Success) {
			// Success data must be a VimeoVideoModel, and its request's progressive file list
			// becomes the dialog's rows.
			List<Progressive> options = ((VimeoVideoModel)((NetworkResults.Success)results).getData()).getRequest().getFiles().getProgressive();
			AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
			Context context = fragment.context;
			Intrinsics.checkNotNull(context);
			ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.select_dialog_singlechoice);
			// Rows appear in list order, each shown by its toString, so a row's position equals
			// its index in options, which the click listener relies on.
			adapter.addAll(options);
			builder.setAdapter(adapter, new VideoOptionClickListener(options, fragment));
			builder.create().show();
		} else if(results instanceof NetworkResults.Error) {
			((NetworkResults.Error)results).getException().printStackTrace();
		}
	}
	
	public static void handleResourceResult(CourseFragment fragment, NetworkResults results) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// The progress bar is hidden first, whether the result succeeded or not.
		CourseBinding binding = fragment.binding;
		if(binding != null) {
			ProgressBar progressBar = binding.progressBar;
			if(progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}
		}
		
		CourseBinding current;
		if(results instanceof NetworkResults.Success) {
			// Only status 1 fills the list; any other status makes the message view visible and
			// sets it to the server's message.
			if(((CourseResourceModel)((NetworkResults.Success)results).getData()).getMsg().getStatus() == 1) {
				List<FileData> files = ((CourseResourceModel)((NetworkResults.Success)results).getData()).getData();
				ResultObserver listener = new ResultObserver(fragment, 4);
				ResourceAdapter adapter = new ResourceAdapter(files, listener);
				CourseBinding layoutBinding = fragment.binding;
				RecyclerView recyclerView;
				if(layoutBinding == null) {
					recyclerView = null;
				} else {
					recyclerView = layoutBinding.recyclerView;
				}
				
				if(recyclerView != null) {
					Context context = fragment.context;
					// Resources are shown as a single vertical column.
					recyclerView.setLayoutManager(new LinearLayoutManager(context));
				}
				
				// binding is read again rather than reused, and a null binding just skips this
				// step.
				current = fragment.binding;
				RecyclerView list;
				if(current == null) {
					list = null;
				} else {
					list = current.recyclerView;
				}
				
				if(list != null) {
					list.setAdapter(adapter);
				}
			} else {
				current = fragment.binding;
				if(current != null) {
					TextView message = current.message;
					if(message != null) {
						message.setVisibility(View.VISIBLE);
					}
				}
				
				current = fragment.binding;
				TextView messageView;
				if(current == null) {
					messageView = null;
				} else {
					messageView = current.message;
				}
				
				if(messageView != null) {
					messageView.setText(((CourseResourceModel)((NetworkResults.Success)results).getData()).getMsg().getMessage());
				}
			}
		} else if(results instanceof NetworkResults.Error) {
			// On error the message view is made visible with whatever text it already holds, and
			// the stack trace is printed.
			current = fragment.binding;
			TextView messageView;
			if(current == null) {
				messageView = null;
			} else {
				messageView = current.message;
			}
			
			if(messageView != null) {
				messageView.setVisibility(View.VISIBLE);
			}
			
			((NetworkResults.Error)results).getException().printStackTrace();
		}
	}
	
	public static void handleDocumentResult(CourseFragment fragment, NetworkResults results) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		CourseBinding binding = fragment.binding;
		if(binding != null) {
			ProgressBar progressBar = binding.progressBar;
			if(progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}
		}
		
		CourseBinding current;
		if(results instanceof NetworkResults.Success) {
			// Follows the same flow as handleResourceResult, but with document models, a
			// DocumentAdapter given "mobile-app-view-file" and a listener of type 3.
			if(((CourseDocumentModel)((NetworkResults.Success)results).getData()).getMsg().getStatus() == 1) {
				List<MediaData> documents = ((CourseDocumentModel)((NetworkResults.Success)results).getData()).getData();
				ResultObserver listener = new ResultObserver(fragment, 3);
				DocumentAdapter adapter = new DocumentAdapter(documents, "mobile-app-view-file", listener);
				CourseBinding layoutBinding = fragment.binding;
				RecyclerView recyclerView;
				if(layoutBinding == null) {
					recyclerView = null;
				} else {
					recyclerView = layoutBinding.recyclerView;
				}
				
				if(recyclerView != null) {
					Context context = fragment.context;
					// Documents are laid out in a two-column grid.
					recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
				}
				
				current = fragment.binding;
				RecyclerView list;
				if(current == null) {
					list = null;
				} else {
					list = current.recyclerView;
				}
				
				if(list != null) {
					list.setAdapter(adapter);
				}
			} else {
				current = fragment.binding;
				if(current != null) {
					TextView message = current.message;
					if(message != null) {
						message.setVisibility(View.VISIBLE);
					}
				}
				
				current = fragment.binding;
				TextView messageView;
				if(current == null) {
					messageView = null;
				} else {
					messageView = current.message;
				}
				
				if(messageView != null) {
					messageView.setText(((CourseDocumentModel)((NetworkResults.Success)results).getData()).getMsg().getMessage());
				}
			}
		} else if(results instanceof NetworkResults.Error) {
			current = fragment.binding;
			TextView messageView;
			if(current == null) {
				messageView = null;
			} else {
				messageView = current.message;
			}
			
			if(messageView != null) {
				messageView.setVisibility(View.VISIBLE);
			}
			
			((NetworkResults.Error)results).getException().printStackTrace();
		}
	}
	
	// Type 0 handles resources, 1 documents, anything else the video options
	@Override
	public void onChanged(Object value) {
		// CourseFragment registers observers with types 0 to 2 only; any other type, 3 and 4
		// included, would reach handleVideoResult.
		int kind = this.type;
		switch(kind) {
		case 0:
			handleResourceResult(this.fragment, (NetworkResults)value);
			break;
		case 1:
			handleDocumentResult(this.fragment, (NetworkResults)value);
			break;
		default:
			handleVideoResult(this.fragment, (NetworkResults)value);
		}
		
	}
}
