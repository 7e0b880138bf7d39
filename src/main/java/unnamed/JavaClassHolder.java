package unnamed;

/**
 * What JavaClassRef (the first commit's copy of the stdlib's class reference) implements: the Java class it stands for.
 * The served kotlin.jvm.internal.ClassBasedDeclarationContainer also asks for getMembers(), which the copy has not.
 */
public interface JavaClassHolder {
    Class getJavaClass();
}
