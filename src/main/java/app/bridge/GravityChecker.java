/*
 * Tests whether child coordinates stand in required orderings to anchor coordinates. Callers set
 * the five fields, then call matchesGravity.
 */
package app.bridge;

public final class GravityChecker {
    public int anchorX;
    public int anchorY;
    public int childX;
    public int childY;
    public int gravity;

    // Each 3-bit group of gravity accepts greater (1), equal (2) or less (4) for one child/anchor pair.
    public boolean matchesGravity() {
        // The groups sit at bits 0, 4, 8 and 12 and compare childX/anchorX, childX/anchorY,
        // childY/anchorX and childY/anchorY. A zero group adds no constraint, so gravity 0 always
        // matches.
        int flags = this.gravity;
        if ((flags & 7) != 0) {
            int child = this.childX;
            int anchor = this.anchorX;
            // Example: gravity 18 (0x12) needs childX equal to anchorX and childX greater than
            // anchorY. With childX 5, anchorX 5 and anchorY 3, both tests pass and the method
            // returns true.
            if ((flags & (child > anchor ? 1 : child == anchor ? 2 : 4)) == 0) {
                return false;
            }
        }
        if ((flags & 112) != 0) {
            int child = this.childX;
            int anchor = this.anchorY;
            if ((flags & ((child > anchor ? 1 : child == anchor ? 2 : 4) << 4)) == 0) {
                return false;
            }
        }
        if ((flags & 1792) != 0) {
            int child = this.childY;
            int anchor = this.anchorX;
            if ((flags & ((child > anchor ? 1 : child == anchor ? 2 : 4) << 8)) == 0) {
                return false;
            }
        }
        if ((flags & 28672) != 0) {
            int child = this.childY;
            int anchor = this.anchorY;
            if ((flags & ((child > anchor ? 1 : child == anchor ? 2 : 4) << 12)) == 0) {
                return false;
            }
        }
        return true;
    }
}
