/*
 * Abstract base implementing y0_2 that declares no members of its own.
 */
package refs;

import L.y0_2;

public abstract class BaseRef implements y0_2 {
}
