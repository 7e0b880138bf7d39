/*
 * Wraps a Java Class and answers Kotlin-style questions about it. Qualified and simple names go
 * through Accessibility's name mappings with special cases for arrays, anonymous and local
 * classes; instance checks treat function interfaces by arity and primitives through another
 * class; equality and hashing both go through CollectionUtils.keyOf. The static map is built once,
 * before any instance exists.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ClassReferenceImpl implements KClassLike {
    public final Class jClass;

    /**
     * Maps each FunctionN interface from kotlin.jvm.functions to its position in the list, which
     * equals N: Function0 to 0, Function22 to 22.
     */
    public static final Map primitiveWrappers;

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final String getQualifiedName() {
        Class cls = this.jClass;
        // getClass on a null reference throws, so this acts as a null check.
        cls.getClass();
        // Anonymous and local classes have no qualified name, so null.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        // An array of a mapped primitive gets the mapped name plus Array; any other array gets the
        // generic name.
        if (cls.isArray()) {
            Class componentType = cls.getComponentType();
            String kotlinName = componentType.isPrimitive() ?
                    Accessibility.kotlinNameOf(componentType.getName()) : null;
            return kotlinName != null ? kotlinName.concat("Array") : "kotlin.Array";
        }
        String kotlinName = Accessibility.kotlinNameOf(cls.getName());
        // Classes without a mapping fall back to the Java canonical name.
        return kotlinName != null ? kotlinName : cls.getCanonicalName();
    }

    public final String getSimpleName() {
        Class cls = this.jClass;
        cls.getClass();
        if (cls.isAnonymousClass()) {
            return null;
        }
        // A local class's name is built from its simple name and the enclosing method's or
        // constructor's name plus a dollar sign, whichever exists, else formatAnon with '$'.
        if (cls.isLocalClass()) {
            String className = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                return JsonUtils.formatLocal(className, enclosingMethod.getName() + "$", className);
            }
            Constructor enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return JsonUtils.formatLocal(className, enclosingConstructor.getName() + "$", className);
            }
            return JsonUtils.formatAnon(className, '$', className);
        }
        if (cls.isArray()) {
            Class componentType = cls.getComponentType();
            String kotlinName = componentType.isPrimitive() ?
                    Accessibility.simpleNameOf(componentType.getName()) : null;
            return kotlinName != null ? kotlinName.concat("Array") : "Array";
        }
        String kotlinName = Accessibility.simpleNameOf(cls.getName());
        return kotlinName != null ? kotlinName : cls.getSimpleName();
    }

    public final boolean isInstance2(Object obj) {
        Class jClass = this.jClass;
        jClass.getClass();
        Map wrappers = ClassReferenceImpl.primitiveWrappers;
        // A hit means jClass is a function interface; the object is then matched against that
        // arity.
        Number n = (Integer) wrappers.get(jClass);

        if (n != null) {
            return Assertions.matchesWrapper(n.intValue(), obj);
        }

        // Class.isInstance is false for every object when the class is primitive, so the check
        // runs against the class PrimitiveWrappers and keyOf give for it.
        return (jClass.isPrimitive() ? CollectionUtils.keyOf(PrimitiveWrappers.of(jClass)) : jClass).isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two references are equal when keyOf maps them to equal classes, and hashCode uses the
        // same key, so both stay consistent.
        return obj instanceof ClassReferenceImpl &&
                CollectionUtils.keyOf(this).equals(CollectionUtils.keyOf((ClassReferenceImpl) obj));
    }

    @Override
    public final int hashCode() {
        return CollectionUtils.keyOf(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    static {
        Iterable functionClasses = CollectionUtils.asList(new Class[]{
                Function0.class, Function1.class, Function2.class, Function3.class, Function4.class,
                Function5.class, Function6.class, Function7.class, Function8.class, Function9.class,
                Function10.class, Function11.class, Function12.class, Function13.class, Function14.class,
                Function15.class, Function16.class, Function17.class, Function18.class, Function19.class,
                Function20.class, Function21.class, Function22.class
        });

        ArrayList result = new ArrayList(CollectionSize.capacity(functionClasses, 10));
        int index = 0;
        for (Object item : functionClasses) {
            int nextIndex = index + 1;
            // Guards against index overflow; with 23 classes it cannot trip.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Class cls = (Class) item;
            Pair pair = new Pair(cls, Integer.valueOf(index));
            result.add(pair);
            index = nextIndex;
        }
        primitiveWrappers = MapsKt.toMap(result);
    }

    public ClassReferenceImpl(Class jClass) {
        // Rejects null at construction the same way.
        jClass.getClass();
        this.jClass = jClass;
    }
}
