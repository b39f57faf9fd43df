package cn.belvatix.be;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an int (or list of int, or String) field whose value is the code of the given enum.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.TYPE})
public @interface EnumField {
    /**
     * Enum whose codes the annotated value holds.
     */
    Class<?> value();
}
