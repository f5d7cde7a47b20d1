/*
 * Interface combining six supertypes and adding no members of its own.
 */
package refs;

public interface Handler2 extends i3.e_2, i3.f_2, i3.g, i3.h_2, i3.i_2, V2.c_2 {
}
