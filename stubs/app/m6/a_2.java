// Stand-in for the crash reporter's native component.
package m6;

public class a_2 {}
