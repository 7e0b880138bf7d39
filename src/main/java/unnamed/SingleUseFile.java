/*
 * Hands out its file once: the first getFile call returns it and sets consumed, every later call
 * returns null.
 */
package unnamed;

import java.io.File;

public final class SingleUseFile extends CacheFileHolder {
   public boolean consumed;

   @Override
   public final File getFile() {
      if (this.consumed) {
         return null;
      } else {
         this.consumed = true;
         return this.file;
      }
   }

   public SingleUseFile(File file) {
      super(file);
   }
}
