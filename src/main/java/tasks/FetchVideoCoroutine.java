package tasks;

import app.api.ApiClient;

import com.bluerayws.nebrasmath.model.VimeoVideoModel;
import com.bluerayws.nebrasmath.model.NetworkResults;
import com.bluerayws.nebrasmath.viewmodel.CourseViewModel;

/** Fetches the JSON at url and posts the outcome to the view model's videoUrlLiveData. */
public final class FetchVideoCoroutine implements Runnable {
  private final CourseViewModel viewModel;
  private final String url;

  public FetchVideoCoroutine(CourseViewModel viewModel, String url, Object continuation) {
    this.viewModel = viewModel;
    this.url = url;
  }

  @Override
  public void run() {
    NetworkResults result;
    try {
      result = new NetworkResults.Success(ApiClient.Companion.getService().get(url, VimeoVideoModel.class));
    } catch (Exception e) {
      result = new NetworkResults.Error(e);
    }
    viewModel.videoUrlLiveData.postValue(result);
  }
}
