package dev.mibetra.lepidoptera.api.accessors.recipes;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.class_175;
import net.minecraft.class_1856;
import net.minecraft.class_2447;

import org.jetbrains.annotations.ApiStatus;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * An accessor for internals of a {@link class_2447}.
 */
@ApiStatus.AvailableSince("0.4.0+1.19.2")
@ApiStatus.Internal
@Mixin(class_2447.class)
public interface ShapedRecipeBuilderAccessor {
    /**
     * Gets the map of criteria for advancement unlocking.
     *
     * @return The map of criteria for advancement unlocking.
     */
    @ApiStatus.AvailableSince("0.4.0+1.19.2")
    @ApiStatus.Internal
    @Accessor("field_46149")
    Map<String, class_175<?>> getCriteria();

    /**
     * Gets the output count.
     *
     * @return The output count.
     */
    @ApiStatus.AvailableSince("0.4.0+1.19.2")
    @ApiStatus.Internal
    @Accessor("field_11378")
    int getCount();

    /**
     * Gets the recipe group.
     *
     * @return The recipe group.
     */
    @Nullable
    @ApiStatus.AvailableSince("0.4.0+1.19.2")
    @ApiStatus.Internal
    @Accessor("field_11381")
    String getGroup();

    /**
     * Gets the map of recipe key characters to ingredients.
     *
     * @return The map of recipe key characters to ingredients.
     */
    @ApiStatus.AvailableSince("0.4.0+1.19.2")
    @ApiStatus.Internal
    @Accessor("field_11376")
    Map<Character, class_1856> getKey();
}
