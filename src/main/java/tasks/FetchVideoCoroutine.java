package tasks;

import com.bluerayws.nebrasmath.model.VimeoVideoModel;
import com.bluerayws.nebrasmath.viewmodel.CourseViewModel;

import kotlin.coroutines.Continuation;

/** Fetches a VimeoVideoModel and posts it to the view model's videoUrlLiveData. */
public final class FetchVideoCoroutine extends FetchCoroutine {
  private final CourseViewModel viewModel;

  public FetchVideoCoroutine(CourseViewModel viewModel, String url, Continuation completion) {
    super(viewModel.videoUrlLiveData, url, VimeoVideoModel.class, completion);
    this.viewModel = viewModel;
  }

  @Override
  FetchCoroutine copy(Continuation completion) {
    return new FetchVideoCoroutine(viewModel, url, completion);
  }
}
