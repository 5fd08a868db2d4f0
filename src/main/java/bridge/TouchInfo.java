/*
 * Mutable holder of one touch slot's state, with public fields and no logic.
 */
package bridge;

/** One touch slot: the pointer holding it (-1 when free) and the controls it pressed. */
public final class TouchInfo {
    public int pointerId;
    public int accel;
    public int brake;
    public int dLeft;
    public int dRight;
}
