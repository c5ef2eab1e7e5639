/*
 * Three LiveData slots, one per kind of fetch: the fetch coroutines post to them and the course
 * fragment reacts to them. Being fields of a ViewModel, they outlive configuration changes.
 */
package com.bluerayws.nebrasmath.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Holds the results of the course fetches, each a NetworkResults. */
public final class CourseViewModel extends ViewModel {
  public final MutableLiveData resourceUrlLiveData = new MutableLiveData();
  public final MutableLiveData documentUrlLiveData = new MutableLiveData();
  public final MutableLiveData videoUrlLiveData = new MutableLiveData();
}
