package unnamed;

public interface AsyncSource {
    md0 getOutput();

    void submit(Object obj);
}
