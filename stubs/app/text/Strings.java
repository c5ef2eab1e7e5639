// Stand-in for the Kotlin runtime's CharSequence.indexOf.
package text;

public final class Strings {
  public static int indexOf(CharSequence text, String target, int startIndex, boolean ignoreCase) {
    String value = text.toString();
    if (!ignoreCase) return value.indexOf(target, startIndex);
    for (int i = Math.max(startIndex, 0); i + target.length() <= value.length(); i++) {
      if (value.regionMatches(true, i, target, 0, target.length())) return i;
    }
    return -1;
  }
}
