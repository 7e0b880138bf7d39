package unnamed;

import java.io.File;

/** One step of a walk over a file tree from root: next() gives the next file, or null when this step is done. */
public abstract class FileWalker {
    public final File root;

    public FileWalker(File root) {
        this.root = root;
    }

    public abstract File next();
}
