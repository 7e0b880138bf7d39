package unnamed;

/**
 * A class reference without Kotlin reflection (ClassReferenceImpl): the Java class it stands for.
 * The served ClassBasedDeclarationContainer also asks for reflection's members, which it has not.
 */
public interface KClassLike {
    Class getJClass();
}
