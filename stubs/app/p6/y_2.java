// Stand-in for a crash report with the id of its session.
package p6;

public final class y_2 {
  public final Object a;
  private final String sessionId;

  public y_2(Object a, String sessionId) {
    this.a = a;
    this.sessionId = sessionId;
  }

  public String b() {
    return sessionId;
  }
}
