package dev.mibetra.lepidoptera.api.accessors.autoconfig;

import java.nio.file.Path;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.YamlConfigSerializer;
import me.shedaniel.cloth.clothconfig.shadowed.org.yaml.snakeyaml.Yaml;

import org.jetbrains.annotations.ApiStatus;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * A means of accessing internal fields of a {@link YamlConfigSerializer}.
 *
 */
@ApiStatus.Internal
@ApiStatus.AvailableSince("0.4.0+1.19.2")
@Mixin(value = YamlConfigSerializer.class, remap = false)
public interface YamlConfigSerializerAccessor {
    /**
     * Gets the configuration definition.
     *
     * @return The configuration definition.
     */
    @Accessor("definition")
    @ApiStatus.Internal
    @ApiStatus.AvailableSince("0.4.0+1.19.2")
    Config getDefinition();

    /**
     * Gets the YAML parser used by the serializer.
     *
     * @return The YAML parser.
     */
    @Accessor("yaml")
    @ApiStatus.Internal
    @ApiStatus.AvailableSince("0.4.0+1.19.2")
    Yaml getYaml();

    /**
     * Invokes {@link YamlConfigSerializer#getConfigPath()}.
     *
     * @return The requested value.
     */
    @Invoker("getConfigPath")
    @ApiStatus.Internal
    @ApiStatus.AvailableSince("0.4.0+1.19.2")
    Path callGetConfigPath();
}
