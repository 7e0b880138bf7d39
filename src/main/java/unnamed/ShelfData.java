/*
 * Carries three lists and a flag in final fields. Each list is returned as stored, without
 * copying, so a caller that mutates it changes what every later caller sees. The track-named
 * accessors return the same fields as the get methods: items, tags, expanded and extras, in that
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ShelfData {
   public final ArrayList items;
   public final ArrayList tags;
   public final boolean expanded;
   public final ArrayList extras;

   public ShelfData(ArrayList items, ArrayList tags, boolean expanded, ArrayList extras) {
      this.items = items;
      this.tags = tags;
      this.expanded = expanded;
      this.extras = extras;
   }

   public final List getItems() {
      return this.items;
   }

   public final List getTags() {
      return this.tags;
   }

   public final boolean getExpanded() {
      return this.expanded;
   }

   public final List getExtras() {
      return this.extras;
   }

   /** The player overlay's names: sound tracks, subtitle tracks, no subtitle chosen, qualities (FilmPlayer.tracksOf 1, 3, subtitlesOff, 2). */
   public final List audioTracks() {
      return this.items;
   }

   public final List subtitleTracks() {
      return this.tags;
   }

   public final boolean subtitlesOff() {
      return this.expanded;
   }

   public final List videoTracks() {
      return this.extras;
   }
}
