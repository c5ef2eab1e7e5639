/*
 * A coroutine body that runs one blocking GET on the IO dispatcher and posts the outcome to a
 * LiveData. invoke and create each make a fresh copy bound to the given completion, and
 * invokeSuspend moves through its two states using label. fetch turns every exception into an
 * Error, so the LiveData always receives a NetworkResults.
 */
package tasks;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;

import com.bluerayws.nebrasmath.model.NetworkResults;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body: fetches the JSON at url as type on the IO dispatcher, then posts Success or
 * Error to target.
 */
class FetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  private final MutableLiveData target;
  private final String url;
  private final Class<?> type;
  /**
   * 0 before the switch to IO and 1 once it has started; a resumed call skips straight to posting.
   */
  private int label;

  FetchCoroutine(MutableLiveData target, String url, Class<?> type, Continuation completion) {
    super(2, completion);
    this.target = target;
    this.url = url;
    this.type = type;
  }

  /** A fresh run of this coroutine, answering completion. */
  private FetchCoroutine copy(Continuation completion) {
    // The copy starts with label 0, so each launch runs from the beginning.
    return new FetchCoroutine(target, url, type, completion);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return copy(completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return copy((Continuation) completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    if (label == 0) {
      // Set before withContext so that, if it suspends, the resuming call enters with label 1 and
      // does not start a second fetch.
      label = 1;
      result = BuildersKt.withContext(Dispatchers.getIO(), (scope, completion) -> fetch(), this);
      // On suspension the marker goes back to the caller, and the result arrives later through a
      // new invokeSuspend call.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return result;
      }
    }
    ResultKt.throwOnFailure(result);
    // postValue works from any thread, and LiveData delivers the value on the main thread.
    target.postValue(result);
    return Unit.INSTANCE;
  }

  private NetworkResults fetch() {
    try {
      return new NetworkResults.Success(ApiClient.Companion.getService().get(url, type));
    } catch (Exception e) {
      return new NetworkResults.Error(e);
    }
  }
}
