// Stand-in for ObjectBox (io.objectbox), kept in memory: the registry serves no native ObjectBox library for every
// machine the tests run on. Marks a class whose objects a Box stores.
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Entity {
}
