package cn.belvatix.be;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the setter that writes a property where the default setX name does not fit, e.g. a boolean field named isX.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Setter {
    /**
     * Setter (or property) name to use for the annotated member.
     */
    String value();
}
