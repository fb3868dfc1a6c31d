/*
 * Gives client code access to the private field_4738 list of class_922 through a Mixin accessor,
 * so its class_3887 entries can be reached without reflection.
 */
package dev.mibetra.lepidoptera.api.accessors.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3887;
import net.minecraft.class_922;

import org.jetbrains.annotations.ApiStatus;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * The Environment annotation limits this accessor to the client side, so getLayers should only be
 * called from client code.
 */
@ApiStatus.AvailableSince("0.4.0+1.19.2")
@Environment(EnvType.CLIENT)
@ApiStatus.Experimental
@Mixin(class_922.class)
public interface LivingEntityRendererAccessor {
    /**
     * Obtains the list of entity rendering layers.
     *
     * @return The list of entity rendering layers.
     */
    @ApiStatus.AvailableSince("0.4.0+1.19.2")
    @ApiStatus.Experimental
    @Accessor("field_4738")
    List<class_3887<?, ?>> getLayers();
}
