// Stand-in for Forge's ObfuscationReflectionHelper: reads a private field by its SRG name, which in the
// stand-in is the field's own name.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String fieldName) {
        try {
            Field field = classToAccess.getDeclaredField(fieldName);
            field.setAccessible(true);
            return (T) field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + classToAccess.getName() + "." + fieldName, e);
        }
    }
}
