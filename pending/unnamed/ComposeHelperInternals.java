package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ScrollState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Pair;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.SpacerKt;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import java.util.List;
import java.util.Locale;

/**
 * Library internals that no file calls, moved out of ComposeHelpers (lines verbatim): a bring-into-view
 * animation state, layout-node rect and invalidation, the view-tree owner lookup, a persistent-map
 * key removal and the system-property readers.
 */
public final class ComposeHelperInternals {

   /**
    * The BoundState is rebuilt whenever stateHolder changes, and its callback whenever the holder
    * or the BoundState instance changes, so the callback never refers to a stale state.
    */
   public static final BoundState rememberBoundState(StateHolder2 stateHolder, StateSpec spec, String label, Composer composer) {
      boolean holderChanged = composer.changed(stateHolder);
      Object remembered = composer.rememberedValue();
      Object byteSpec = EmptySlot.Default;
      if (holderChanged || remembered == byteSpec) {
         remembered = new BoundState(stateHolder, spec, label);
         composer.updateRememberedValue(remembered);
      }
      BoundState boundState = (BoundState) remembered;
      boolean callbackChanged = composer.changed(stateHolder) | composer.changedInstance(boundState);
      Object callback = composer.rememberedValue();
      if (callbackChanged || callback == byteSpec) {
         callback = new BoundCallback(stateHolder, boundState, (byte) 28);
         composer.updateRememberedValue(callback);
      }
      Activities.observe(boundState, (Function1) callback, composer);
      // The target is updated from the current bounds only when the holder is ready and a bound
      // value exists.
      if (stateHolder.isReady()) {
         BoundValue boundValue = (BoundValue) boundState.state.getValue();
         if (boundValue != null) {
            BoundsSource source = boundState.source;
            boundValue.target.update(boundValue.converter.convert(source.currentBounds().first), boundValue.converter.convert(source.currentBounds().second), (Bounds2) boundValue.mapper.map(source.currentBounds()));
         }
      }
      return boundState;
   }

   /**
    * Detached nodes have no coordinates and report Rect2.Empty. Otherwise the rect is taken from
    * the root, or locally with optional clipping.
    */
   public static final Rect2 resolveLayoutCoordinates(BaseRenderNode baseRenderNode, boolean inRoot, boolean clipBounds) {
      if (!baseRenderNode.layoutNode.isAttached) {
         return Rect2.Empty;
      }
      if (!inRoot) {
         BringIntoViewNode foundNode = Composable.findNode(baseRenderNode, 8);
         return Activities.coordinatorOf(foundNode).localRect(foundNode, clipBounds);
      }
      return Composable.findNode(baseRenderNode, 8).rootRect();
   }

   /**
    * Walks from the view up through its parents and returns the first SourceProvider2 stored under
    * that tag. It returns null for a null view or when the walk reaches a parent that is not a
    * View.
    */
   public static final SourceProvider2 findViewTreeOwner(View view) {
      while (view != null) {
         Object tag = view.getTag(R.id.emittingComposable7BowserUi);
         SourceProvider2 owner;
         if (tag instanceof SourceProvider2) {
            owner = (SourceProvider2) tag;
         } else {
            owner = null;
         }
         if (owner != null) {
            return owner;
         }
         ViewParent parent = Duration.parentOf(view);
         if (parent instanceof View) {
            view = (View) parent;
            continue;
         }
         view = null;
      }
      return null;
   }

   public static final void invalidateLayout(LayoutElement element) {
      Composable.nodeOf(element).invalidate();
   }

   public static void removeKeyFromMap(ByteBox key) {
      StateRef state;
      MapState current;
      MapState updated;
      do {
         state = BookmarkCollectionKt.state;
         current = (MapState) state.getValue();
         PersistentMap map = current.map;
         Pair mapping = (Pair) map.get(key);
         if (mapping == null) {
            updated = current;
         } else {
            Object previous = mapping.getFirst();
            Object next = mapping.getSecond();
            TrieNode root = map.root;
            // Removes the key from a lock-free shared map whose entries form a doubly linked
            // order: each value is a Pair of (previous key, next key), and ComposeKeys.endPolicy
            // marks either end.
            TrieNode newRoot = root.remove(key != null ? key.hashCode() : 0, 0, key);
            // Reading and swapping the whole MapState retries until compareAndSet wins, so
            // concurrent removers never lose each other's changes.
            if (root != newRoot) {
               // An absent key leaves the state unchanged, and the loop then exits without any
               // compareAndSet.
               if (newRoot == null) {
                  map = PersistentMap.EMPTY;
               } else {
                  map = new PersistentMap(newRoot, map.size - 1);
               }
            }
            ComposeKeys endMarker = ComposeKeys.endPolicy;
            if (previous != endMarker) {
               Object value = map.get(previous);
               // Only an unchanged root means the key was not in the trie, so the size drops by
               // exactly one; an empty trie goes back to the shared EMPTY map.
               value.getClass();
               Pair previousEntry = (Pair) value;
               map = map.put(previous, new Pair(previousEntry.getFirst(), next));
            }
            if (next != endMarker) {
               Object value = map.get(next);
               // Links the predecessor straight to the successor; a neighbour missing from the map
               // breaks the linked order and fails here.
               value.getClass();
               Pair nextEntry = (Pair) value;
               map = map.put(next, new Pair(previous, nextEntry.getSecond()));
            }
            Object first = previous != endMarker ? current.first : next;
            if (next != endMarker) {
               previous = current.second;
            }
            updated = new MapState(first, previous, map);
         }
      } while (current != updated && !state.compareAndSet(current, updated));
   }

   /**
    * The loop ends when the key was absent or the swap succeeded; a failed swap re-reads the
    * latest state.
    */
   public static final long getLongProperty(String name, long defaultValue, long minValue, long maxValue) {
      int marker = SystemProps.marker;
      String property;
      // A SecurityException reading the property counts as the property being unset, so the
      // default is used.
      try {
         property = System.getProperty(name);
      }
      catch (SecurityException securityException) {
         property = null;
      }
      // The default comes back without any range check.
      if (property == null) {
         return defaultValue;
      }
      Long parsed = LongParser.parse(property);
      if (parsed == null) {
         String error = ("System property '" + name + "' has unrecognized value '" + property + "'").toString();
         // Text that does not parse as a long is an error, not a reason to fall back to the
         // default.
         throw new IllegalStateException(error);
      }
      long value = parsed;
      if (minValue <= value && value <= maxValue) {
         return value;
      }
      StringBuilder builder = String2.startBuilder(minValue, "System property '", name, "' should be in range ");
      String2.appendRange(builder, "..", maxValue, ", but is '");
      String error = builder.append(value).append('\'').toString();
      throw new IllegalStateException(error);
   }

   public static int getIntProperty(int defaultValue, int flags, String name) {
      long minValue = 1L;
      long maxValue = (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150;
      // Allowed range is 1..2097150, or 1..Integer.MAX_VALUE when bit 8 of flags is set, so the
      // cast to int cannot overflow.
      return (int)getLongProperty(name, defaultValue, minValue, maxValue);
   }
}
