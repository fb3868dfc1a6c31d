// Stand-in for Minecraft's NbtCompound (class_2487).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Number> values = new HashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public int method_10550(String key) { return values.getOrDefault(key, 0).intValue(); }
    public void method_10548(String key, float value) { values.put(key, value); }
    public float method_10583(String key) { return values.getOrDefault(key, 0).floatValue(); }
}
