// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<class_2394> sentParticles = new ArrayList<>();

    public class_3218() { super(false); }

    /**
     * Returns count; the game returns players reached.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        sentParticles.add(particle);
        return count;
    }
}
