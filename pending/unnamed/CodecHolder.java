package unnamed;

public abstract class CodecHolder {
    /**
     * Built once when the class loads and shared by all users.
     */
    public static final StaticLocal DEFAULT_CODEC;

    static {
        FactoryLambda factory = new FactoryLambda((byte) 20);
        DEFAULT_CODEC = new StaticLocal(factory, (byte) 0);
    }
}
