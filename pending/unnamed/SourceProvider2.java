package unnamed;

public interface SourceProvider2 {
   Handler2 getSource();
}
