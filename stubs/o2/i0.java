// Stand-in for an unidentified library type (obfuscated name o2.i0), only cast to by a ResultCallback branch the project never constructs.
package o2;

public interface i0 {
}
