// Stand-in for the transport's SQLite event store types: its function, producer and metadata entry.
package u2;

public final class n_2 {
  public interface b_2 {
    Object apply(Object value);
  }

  public interface d_2 {}

  public static final class c_2 {
    public final String a;
    public final String b;

    public c_2(String a, String b, Object unused) {
      this.a = a;
      this.b = b;
    }
  }
}
