// Stand-in for the player's analytics listener.
package z2;

public interface r_2 {}
