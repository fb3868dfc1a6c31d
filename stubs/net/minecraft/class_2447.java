// Stand-in for Minecraft's ShapedRecipeJsonBuilder (class_2447).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2447 {
    private final Map<String, class_175<?>> field_46149 = new HashMap<>();
    private final int field_11378;
    private String field_11381;
    private final Map<Character, class_1856> field_11376 = new HashMap<>();

    public class_2447(int count) { field_11378 = count; }
    /**
     * A repeated key overwrites here; the game throws on duplicate keys.
     */
    public class_2447 method_10428(Character key, class_1856 value) { field_11376.put(key, value); return this; }
    public class_2447 method_33530(String name, class_175<?> value) { field_46149.put(name, value); return this; }
    public class_2447 method_33529(String group) { field_11381 = group; return this; }
}
