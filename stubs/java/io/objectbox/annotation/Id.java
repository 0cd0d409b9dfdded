// Stand-in for ObjectBox (io.objectbox), kept in memory. The id field of an entity: 0 means new, put assigns the
// next id; with assignable = true the object's own non-zero id is kept.
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
    boolean monotonic() default false;

    boolean assignable() default false;
}
