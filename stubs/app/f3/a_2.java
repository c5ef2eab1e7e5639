// Stand-in for one media container extractor.
package f3;

public final class a_2 implements e3.i_2 {}
