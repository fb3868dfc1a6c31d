// Stand-in for Minecraft's LivingEntityRenderer (class_922).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the game's LivingEntityRenderer, this is neither abstract nor generic.
 */
public class class_922 {
    protected final List<class_3887<?, ?>> field_4738 = new ArrayList<>();
}
