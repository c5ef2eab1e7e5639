// Stand-in for the transport's transformer type.
package m2;

public interface e_2 {}
