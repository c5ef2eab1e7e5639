/*
 * Binds the generic fetch to videoUrlLiveData and parses the reply as the video player config,
 * with its list of renditions.
 */
package tasks;

import com.bluerayws.nebrasmath.model.VimeoVideoModel;
import com.bluerayws.nebrasmath.viewmodel.CourseViewModel;

import kotlin.coroutines.Continuation;

/** Fetches a VimeoVideoModel and posts it to the view model's videoUrlLiveData. */
public final class FetchVideoCoroutine extends FetchCoroutine {
  public FetchVideoCoroutine(CourseViewModel viewModel, String url, Continuation completion) {
    super(viewModel.videoUrlLiveData, url, VimeoVideoModel.class, completion);
  }
}
