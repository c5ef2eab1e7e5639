// Stand-in for the media extractor type.
package e3;

public interface i_2 {}
