// Stand-in for the media library's consumer interface.
package p4;

public interface g_2 {
  void b(Object value);
}
