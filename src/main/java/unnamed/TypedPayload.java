/*
 * Holds a name, an int type, a byte array and a list of items, with a null list replaced by an
 * empty one and any other list wrapped read-only. The type also selects a size value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypedPayload {

   public final String name;
   public final int type;
   public final List items;
   public final byte[] data;

   public TypedPayload(int ignored, String name, int type, ArrayList items, byte[] data) {
      this.name = name;
      this.type = type;
      this.items = items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
      this.data = data;
   }

   /**
    * Returns 2048 for type 2, 512 for type 3, and 0 for any other type.
    */
   public final int getMaxSize() {
      int type = this.type;
      if (type != 2) {
         if (type != 3) {
            return 0;
         }

         return 512;
      } else {
         return 2048;
      }
   }
}
