// Stand-in for Cloth Config's shadowed SnakeYAML.
package me.shedaniel.cloth.clothconfig.shadowed.org.yaml.snakeyaml;

public class Yaml extends org.yaml.snakeyaml.Yaml {
}
