/*
 * Binds the generic fetch to documentUrlLiveData and the CourseDocumentModel type, so only the URL
 * varies between calls.
 */
package tasks;

import com.bluerayws.nebrasmath.model.CourseDocumentModel;
import com.bluerayws.nebrasmath.viewmodel.CourseViewModel;

import kotlin.coroutines.Continuation;

/** Fetches a CourseDocumentModel and posts it to the view model's documentUrlLiveData. */
public final class FetchDocumentCoroutine extends FetchCoroutine {
  public FetchDocumentCoroutine(CourseViewModel viewModel, String url, Continuation completion) {
    super(viewModel.documentUrlLiveData, url, CourseDocumentModel.class, completion);
  }
}
