package tasks;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;

import com.bluerayws.nebrasmath.model.NetworkResults;

/** Fetches the JSON at url as type and posts Success or Error to target. */
abstract class FetchCoroutine implements Runnable {
  private final MutableLiveData target;
  private final String url;
  private final Class<?> type;

  FetchCoroutine(MutableLiveData target, String url, Class<?> type) {
    this.target = target;
    this.url = url;
    this.type = type;
  }

  @Override
  public void run() {
    NetworkResults result;
    try {
      result = new NetworkResults.Success(ApiClient.Companion.getService().get(url, type));
    } catch (Exception e) {
      result = new NetworkResults.Error(e);
    }
    target.postValue(result);
  }
}
