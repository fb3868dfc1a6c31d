// Stand-in for Cloth Config's YamlConfigSerializer.
package me.shedaniel.autoconfig.serializer;

import java.nio.file.Path;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.org.yaml.snakeyaml.Yaml;

public class YamlConfigSerializer {
    private final Config definition;
    private final Yaml yaml = new Yaml();

    public YamlConfigSerializer(Config definition) { this.definition = definition; }

    /**
     * Relative here, not under the loader's config folder.
     */
    private Path getConfigPath() { return Path.of("config", definition.name() + ".yml"); }
}
