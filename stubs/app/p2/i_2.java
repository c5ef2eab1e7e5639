// Stand-in for the transport context: the backend that events go to.
package p2;

public final class i_2 {
  public final String a;

  public i_2(String backendName) {
    this.a = backendName;
  }
}
