// Stand-in for the transport's store schema type.
package u2;

public final class s_2 {}
