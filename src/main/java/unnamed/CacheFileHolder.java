/*
 * Abstract base keeping the File given at construction; subclasses supply getFile.
 */
package unnamed;

import java.io.File;

public abstract class CacheFileHolder {
    public final File file;


    public CacheFileHolder(File file) {
        this.file = file;
    }

    public abstract File getFile();
}
