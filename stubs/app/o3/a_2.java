// Stand-in for one media container extractor.
package o3;

public final class a_2 implements e3.i_2 {}
