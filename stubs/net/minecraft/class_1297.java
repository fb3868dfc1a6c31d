// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 level;
    private final class_2945 data = new class_2945();

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
    }

    public class_1299<?> method_5864() { return type; }
    public class_2945 method_5841() { return data; }
    public class_1937 method_37908() { return level; }
    /**
     * Always 0.0 here; the game gives random points near the entity.
     */
    public double method_23322(double scale) { return 0.0; }
    public double method_23319() { return 0.0; }
    public double method_23325(double scale) { return 0.0; }
}
