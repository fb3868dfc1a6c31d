package dev.mibetra.lepidoptera.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/**
 * Makes the fields and local variables of the annotated package nonnull by default, as
 * {@link javax.annotation.ParametersAreNonnullByDefault} does for parameters.
 */
@Documented
@Nonnull
@TypeQualifierDefault({ElementType.FIELD, ElementType.LOCAL_VARIABLE})
@Retention(RetentionPolicy.RUNTIME)
public @interface VariablesAreNonnullByDefault {
}
