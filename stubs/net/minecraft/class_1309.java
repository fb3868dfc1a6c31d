// Stand-in for Minecraft's LivingEntity (class_1309).
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0f;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 level) { super(type, level); }

    public static class_1304 method_32326(class_1799 stack) {
        return stack.method_7909() == class_1802.field_8255 ? class_1304.field_6171 : class_1304.field_6173;
    }

    public float method_6032() { return health; }
    public float method_6063() { return 20.0f; }
    public void method_6033(float value) { health = Math.max(0.0f, Math.min(value, method_6063())); }
    public void method_6025(float amount) { method_6033(health + amount); }
    public void method_5773() { method_6007(); }
    public void method_6007() { }
    /**
     * Saving and loading do nothing here; the game stores health, effects and more.
     */
    public void method_5652(class_2487 tag) { }
    public void method_5749(class_2487 tag) { }
}
