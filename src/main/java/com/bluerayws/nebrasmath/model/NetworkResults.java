/*
 * Holds one of two outcomes. Success carries the parsed reply as a plain Object, so readers cast
 * it to the model they expect. Error carries the exception that the fetch threw.
 */
package com.bluerayws.nebrasmath.model;

/** Outcome of a fetch, posted to the course view model's LiveData. */
public abstract class NetworkResults {
  public static final class Success extends NetworkResults {
    private final Object data;

    public Success(Object data) {
      this.data = data;
    }

    public Object getData() {
      return data;
    }
  }

  public static final class Error extends NetworkResults {
    private final Exception exception;

    public Error(Exception exception) {
      this.exception = exception;
    }

    public Exception getException() {
      return exception;
    }
  }
}
