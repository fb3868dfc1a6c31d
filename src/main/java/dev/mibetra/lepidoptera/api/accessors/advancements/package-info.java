/**
 * Sets package-wide defaults, so parameters and variables in this accessors package count as
 * non-null unless marked otherwise.
 */
@class_6328
@class_6319
@ParametersAreNonnullByDefault
@VariablesAreNonnullByDefault
package dev.mibetra.lepidoptera.api.accessors.advancements;

import dev.mibetra.lepidoptera.api.VariablesAreNonnullByDefault;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.class_6319;
import net.minecraft.class_6328;
