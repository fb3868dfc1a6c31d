// Stand-in for Minecraft's PassiveEntity (class_1296).
package net.minecraft;

public abstract class class_1296 extends class_1309 {
    protected class_1296(class_1299<? extends class_1296> type, class_1937 level) { super(type, level); }
    /**
     * Always 0 here; the game tracks age.
     */
    public int method_5618() { return 0; }
}
