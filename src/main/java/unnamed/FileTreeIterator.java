/*
 * Walks one directory level: next returns each entry of the root's listing, then the root itself
 * once, then null on every later call. For a directory holding a and b, the calls return a, b, the
 * directory, then null.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileWalker {
    public File[] children;
    public boolean listingFailed;
    public boolean rootVisited;
    public int childIndex;

    public FileTreeIterator(File file) {
        super(file);
    }

    @Override
    public final File next() {
        // Lists lazily on the first call; when listFiles returns null, as it does for a
        // non-directory, only the root is returned.
        if (!this.listingFailed && this.children == null) {
            this.children = this.root.listFiles();
            if (this.children == null) {
                this.listingFailed = true;
            }
        }

        if (this.children != null && this.childIndex < this.children.length) {
            return this.children[this.childIndex++];
        } else {
            if (!this.rootVisited) {
                this.rootVisited = true;
                return this.root;
            }
            return null;
        }
    }
}
