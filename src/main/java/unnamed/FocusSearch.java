/*
 * Moves focus in two dimensions across a tree of focus nodes, and also holds small helpers for
 * packed text ranges, StringBuilder appends and sequence iterators. focusSearchInHierarchy walks
 * down the active children; to look past the focused node it calls tryFocusSearch, which tries
 * searchChildrenFocus and then a beyond-bounds search, while searchFocusableNode handles nodes
 * with nothing focused inside. Candidates come from a depth-first walk over child nodes carrying
 * the 0x400 kind bit and are ranked through isBetterCandidate, isInDirectionBeyond and
 * scoreCandidate. Going by the edges compared, direction 3 heads toward smaller x, 4 larger x, 5
 * smaller y and 6 larger y.
 */
package unnamed;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;
import androidx.compose.runtime.MutableState;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Arrays;
import java.util.Iterator;

public abstract class FocusSearch {
   /**
    * Branches on the ordinal of the node's focus state. Ordinals 0 and 2 search the node's
    * focusable descendants. Ordinal 1 needs an active child: a child also at ordinal 1 is searched
    * recursively first, and only a FALSE result falls back to this node's other children, while a
    * child at 0 or 2 falls back at once. At ordinal 3 the node goes to action if it can take
    * focus, else its children are searched. A null return follows a logged inconsistency.
    */
   public static final Boolean focusSearchInHierarchy(int direction, Function1 action, FocusNode node, FocusBounds previousBounds) {
      int ordinal = node.getFocusState().ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            FocusNode activeChild = DelayUtils.getActiveChild(node);
            if (activeChild != null) {
               int childOrdinal = activeChild.getFocusState().ordinal();
               if (childOrdinal != 0) {
                  if (childOrdinal == 1) {
                     Boolean result = focusSearchInHierarchy(direction, action, activeChild, previousBounds);
                     // Both TRUE and null end the search here; only FALSE lets the active child's
                     // siblings be tried.
                     if (!Intrinsics.areEqual(result, Boolean.FALSE)) {
                        return result;
                     }
                     // With no bounds from the caller, siblings are ranked against the deepest
                     // active node under the child, which is what actually holds focus.
                     if (previousBounds == null) {
                        if (activeChild.getFocusState() != FocusStateImpl.ActiveParent) {
                           Log3.error("Searching for active node in inactive hierarchy");
                           return null;
                        }
                        FocusNode activeNode = DelayUtils.findActiveFocusNode(activeChild);
                        if (activeNode == null) {
                           Log3.error("ActiveParent must have a focusedChild");
                           return null;
                        }
                        previousBounds = DelayUtils.getBoundsInRoot(activeNode);
                     }
                     return tryFocusSearch(direction, action, node, previousBounds);
                  }
                  if (childOrdinal != 2) {
                     if (childOrdinal != 3) {
                        Log3.unreachable();
                        return null;
                     }
                     Log3.error("ActiveParent must have a focusedChild");
                     return null;
                  }
               }
               // Reached for child ordinals 0 and 2; the active child's own bounds are used when
               // the caller gave none.
               return tryFocusSearch(direction, action, node, previousBounds == null ? DelayUtils.getBoundsInRoot(activeChild) : previousBounds);
            }
            Log3.error("ActiveParent must have a focusedChild");
            return null;
         }
         if (ordinal != 2) {
            if (ordinal == 3) {
               if (node.getFocusProperties().canFocus) {
                  return (Boolean) action.invoke(node);
               }
               // Without reference bounds the descendants are searched from the node's own edge;
               // with them, they are ranked against those bounds.
               if (previousBounds == null) {
                  return searchFocusableNode(node, direction, action);
               }
               return searchChildrenFocus(direction, action, node, previousBounds);
            }
            Log3.unreachable();
            return null;
         }
      }
      return searchFocusableNode(node, direction, action);
   }


   /**
    * Example: start 2 and end 5 give 0x0000000200000005. Masking end with 0xffffffffL keeps it
    * from sign-extending into the start half. Negative inputs are passed to
    * Requirements.throwIllegalArgument first.
    */
   public static final long packTextRange(int start, int end) {
      if (start < 0 || end < 0) {
         Requirements.throwIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
      }
      // start in the high 32 bits, end in the low 32 bits
      long packed = end & 0xffffffffL | (long) start << 32;
      int zero = TextRanges.zero;
      return packed;
   }

   /** The text fields' name for packTextRange. */
   public static final long packRange(int start, int end) {
      return packTextRange(start, end);
   }

   /** ComposeBlockLambda's name for packTextRange. */
   public static final long b(int start, int end) {
      return packTextRange(start, end);
   }

   /**
    * A non-null transform takes precedence, and its result must be a CharSequence. Without one,
    * null and CharSequence elements are appended as they are (StringBuilder writes null as the
    * text "null"), a Character as a single char, and anything else through toString().
    */
   public static void appendElement(StringBuilder builder, Object element, Function1 transform) throws IOException {
      if (transform != null) {
         ((Appendable) builder).append((CharSequence) transform.invoke(element));
         return;
      }
      if (element == null ? true : element instanceof CharSequence) {
         ((Appendable) builder).append((CharSequence) element);
         return;
      }
      if (element instanceof Character) {
         ((Appendable) builder).append(((Character) element).charValue());
         return;
      }
      ((Appendable) builder).append((CharSequence) element.toString());
   }


   /**
    * Returns true when rect1 beats rect2 from source because rect1 overlaps the source's span
    * across the search axis and rect2 does not. For directions 3 and 4 that alone decides. For 5
    * and 6, rect1 also wins when rect2 is not wholly past the source's leading edge. Otherwise
    * rect1's gap to the source must be smaller than the distance to rect2's far edge.
    */
   public static final boolean isInDirectionBeyond(FocusBounds source, FocusBounds rect1, FocusBounds rect2, int direction) {
      boolean rect2InBeam = isOutSideDirection(direction, rect2, source);
      float rect2Top = rect2.top;
      float rect2Bottom = rect2.bottom;
      float rect2Left = rect2.left;
      float rect2Right = rect2.right;
      float sourceBottom = source.bottom;
      float sourceTop = source.top;
      float sourceRight = source.right;
      float sourceLeft = source.left;
      if (!rect2InBeam && isOutSideDirection(direction, rect1, source)) {
         if (direction == 3) {
            if (!(sourceLeft >= rect2Right)) {
               return true;
            }
         } else if (direction == 4) {
            if (!(sourceRight <= rect2Left)) {
               return true;
            }
         } else if (direction == 5) {
            if (!(sourceTop >= rect2Bottom)) {
               return true;
            }
         } else {
            if (direction != 6) {
               Log3.error("This function should only be used for 2-D focus search");
               return false;
            }
            if (!(sourceBottom <= rect2Top)) {
               return true;
            }
         }
         if (direction == 3 || direction == 4) {
            return true;
         }
         float distance1;
         if (direction == 3) {
            distance1 = sourceLeft - rect1.right;
         } else if (direction == 4) {
            distance1 = rect1.left - sourceRight;
         } else if (direction == 5) {
            distance1 = sourceTop - rect1.bottom;
         } else {
            if (direction != 6) {
               Log3.error("This function should only be used for 2-D focus search");
               return false;
            }
            distance1 = rect1.top - sourceBottom;
         }
         // The near gap is clamped at 0 and the far distance floored at 1. Example for direction
         // 5: source top 100 and rect1 bottom 80 give 20, rect2 top 50 gives 50, and 20 < 50
         // returns true.
         if (distance1 < 0.0F) {
            distance1 = 0.0F;
         }
         float distance2;
         if (direction == 3) {
            distance2 = sourceLeft - rect2Left;
         } else if (direction == 4) {
            distance2 = rect2Right - sourceRight;
         } else if (direction == 5) {
            distance2 = sourceTop - rect2Top;
         } else {
            if (direction != 6) {
               Log3.error("This function should only be used for 2-D focus search");
               return false;
            }
            distance2 = rect2Bottom - sourceBottom;
         }
         return distance1 < (distance2 < 1.0F ? 1.0F : distance2);
      }
      return false;
   }

   /**
    * Returns true when rect overlaps source across the search axis: their vertical spans for
    * directions 3 and 4, their horizontal spans for 5 and 6. Because the comparisons are strict,
    * edges that only touch do not count.
    */
   public static final boolean isOutSideDirection(int direction, FocusBounds rect, FocusBounds source) {
      if (direction == 3 || direction == 4) {
         return rect.bottom > source.top && rect.top < source.bottom;
      }
      if (direction == 5 || direction == 6) {
         return rect.right > source.left && rect.left < source.right;
      }
      Log3.error("This function should only be used for 2-D focus search");
      return false;
   }

   /**
    * Expects values sorted ascending. Returns the index of key or, when it is absent, -(insertion
    * point + 1). Example: [10, 20, 30] with key 25 ends with low 2 and returns -3, and an empty
    * array returns -1. The >>> 1 keeps the midpoint right even if low + high overflows.
    */
   public static final int binarySearch(long[] values, long key) {
      int high = values.length - 1;
      int low = 0;
      while (low <= high) {
         int mid = low + high >>> 1;
         long value = values[mid];
         if (key > value) {
            low = mid + 1;
            continue;
         }
         if (key >= value) {
            return mid;
         }
         high = mid - 1;
      }
      low++;
      return -low;
   }

   /**
    * Clamps both halves of a packed range into 0..limit, reusing limit to hold the clamped end,
    * and returns the same long when neither half changed. Example: limit 5 with start 2 and end 9
    * returns packTextRange(2, 5); start 1 and end 3 come back unchanged.
    */
   public static final long coerceRange(int limit, long range) {
      int zero = TextRanges.zero;
      int start = (int) (range >> 32);
      int end = 0;
      int coercedStart;
      if (start < 0) {
         coercedStart = 0;
      } else {
         coercedStart = start;
      }
      if (coercedStart > limit) {
         coercedStart = limit;
      }
      int rawEnd = (int) (0xffffffffL & range);
      if (rawEnd >= 0) {
         end = rawEnd;
      }
      if (end <= limit) {
         limit = end;
      }
      if (coercedStart == start && limit == rawEnd) {
         return range;
      }
      return packTextRange(coercedStart, limit);
   }

   /**
    * Appends to result the nearest focusable focus nodes below node, in walk order. A focus node
    * that is attached and whose layout node is not deactivated is added when canFocus holds;
    * otherwise the walk recurses into it, so non-focusable focus nodes are looked through. A
    * detached or deactivated one is skipped, and the walk does not go below it.
    */
   public static final void collectFocusableChildren(FocusNode node, NodeList result) {
      if (!node.node.isAttached()) {
         Preconditions.throwIllegalState("visitChildren called on an unattached node");
      }
      // depth-first walk over the child nodes that carry the 0x400 kind bit
      NodeList stack = new NodeList(new BaseController[16]);
      BaseController self = node.node;
      BaseController firstChild = self.child;
      if (firstChild == null) {
         NodeKt.addChildren(stack, self);
      } else {
         stack.add(firstChild);
      }
      while (true) {
         int size = stack.size;
         if (size == 0) {
            return;
         }
         size--;
         BaseController current = (BaseController) stack.removeAt(size);
         // No node in this chain carries the bit, so NodeKt.addChildren pushes further nodes from
         // it instead.
         if ((current.aggregateChildKindSet & 0x400) == 0) {
            NodeKt.addChildren(stack, current);
            continue;
         }
         // Only the first node in the chain that carries the bit is handled; the break below stops
         // the walk going further down this branch.
         for (; current != null; current = current.child) {
            if ((current.kindSet & 0x400) != 0) {
               NodeList pending = null;
               while (current != null) {
                  if (current instanceof FocusNode) {
                     FocusNode focusNode = (FocusNode) current;
                     if (focusNode.isAttached() && !NodeKt.requireLayoutNode(focusNode).isDeactivated) {
                        if (focusNode.getFocusProperties().canFocus) {
                           result.add(focusNode);
                        } else {
                           collectFocusableChildren(focusNode, result);
                        }
                     }
                  } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                     // A delegating node is replaced by its delegates that carry the bit. A single
                     // one is processed in place, and several are queued in pending and taken one
                     // at a time.
                     BaseController delegate = ((DelegatingNode) current).delegate;
                     int count = 0;
                     for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 0x400) != 0) {
                           if (++count == 1) {
                              current = delegate;
                           } else {
                              if (pending == null) {
                                 pending = new NodeList(new BaseController[16]);
                              }
                              if (current != null) {
                                 pending.add(current);
                                 current = null;
                              }
                              pending.add(delegate);
                           }
                        }
                     }
                     if (count == 1) {
                        continue;
                     }
                  }
                  // Moves on to the next node queued in pending, if any.
                  current = NodeKt.popFrom(pending);
               }
               break;
            }
         }
      }
   }


   /**
    * Compares each searchable candidate against the best so far with isBetterCandidate and returns
    * null if none qualifies. The starting best is never partially in the direction, so any
    * candidate that is replaces it. Example for direction 4: focused left 0, right 10 starts the
    * best at left -11, right -1.
    */
   public static final FocusNode findNextFocusCandidate(NodeList candidates, FocusBounds focused, int direction) {
      FocusNode best = null;
      FocusBounds bestBounds;
      // start from the focused bounds moved just past themselves, against the search direction
      if (direction == 3) {
         bestBounds = focused.offset(focused.right - focused.left + 1.0F, 0.0F);
      } else if (direction == 4) {
         bestBounds = focused.offset(-(focused.right - focused.left + 1.0F), 0.0F);
      } else if (direction == 5) {
         bestBounds = focused.offset(0.0F, focused.bottom - focused.top + 1.0F);
      } else {
         if (direction != 6) {
            Log3.error("This function should only be used for 2-D focus search");
            return null;
         }
         bestBounds = focused.offset(0.0F, -(focused.bottom - focused.top + 1.0F));
      }
      Object[] content = candidates.content;
      int size = candidates.size;
      for (int index = 0; index < size; index++) {
         FocusNode candidate = (FocusNode) content[index];
         if (DelayUtils.isSearchable(candidate)) {
            FocusBounds candidateBounds = DelayUtils.getBoundsInRoot(candidate);
            if (isBetterCandidate(candidateBounds, bestBounds, focused, direction)) {
               best = candidate;
               bestBounds = candidateBounds;
            }
         }
      }
      return best;
   }

   /**
    * Gathers node's focusable descendants. A single one goes straight to onFound, and none gives
    * false. With several, the search starts from a zero-size rectangle at the node's top-left
    * corner for directions 4 and 6 (7 is treated as 4) or its bottom-right corner for 3 and 5.
    */
   public static final boolean searchFocusableNode(FocusNode node, int direction, Function1 onFound) {
      NodeList children = new NodeList(new FocusNode[16]);
      collectFocusableChildren(node, children);
      int size = children.size;
      if (size <= 1) {
         FocusNode single = (FocusNode) (size == 0 ? null : children.content[0]);
         if (single != null) {
            return (Boolean) onFound.invoke(single);
         }
      } else {
         if (direction == 7) {
            direction = 4;
         }
         FocusBounds start;
         if (direction == 4 || direction == 6) {
            FocusBounds bounds = DelayUtils.getBoundsInRoot(node);
            float left;
            float top;
            start = new FocusBounds(left = bounds.left, top = bounds.top, left, top);
         } else {
            if (direction != 3 && direction != 5) {
               Log3.error("This function should only be used for 2-D focus search");
               return false;
            }
            FocusBounds bounds = DelayUtils.getBoundsInRoot(node);
            float right;
            float bottom;
            start = new FocusBounds(right = bounds.right, bottom = bounds.bottom, right, bottom);
         }
         FocusNode next = findNextFocusCandidate(children, start, direction);
         if (next != null) {
            return (Boolean) onFound.invoke(next);
         }
      }
      return false;
   }

   /**
    * Ranks node's children against previousBounds first. If none takes focus, PaddingKt.runSearch
    * runs a BeyondBoundsSearch built from the owner's active node, and a null answer from it
    * counts as false.
    */
   public static final boolean tryFocusSearch(int direction, Function1 action, FocusNode node, FocusBounds previousBounds) {
      if (searchChildrenFocus(direction, action, node, previousBounds)) {
         return true;
      }
      FocusNode activeNode = ((FocusOwnerImpl) ((OwnerView) NodeKt.getOwner(node)).getFocusOwner()).getActiveNode();
      Boolean result = (Boolean) PaddingKt.runSearch(node, direction, new BeyondBoundsSearch(activeNode, node, previousBounds, direction, action));
      if (result != null) {
         return result;
      }
      return false;
   }

   /**
    * The candidate must lie partially in the direction. It then wins when the current best does
    * not, when it beats the current best by isInDirectionBeyond, or when the current best does not
    * beat it that way and the candidate scores lower.
    */
   public static final boolean isBetterCandidate(FocusBounds candidate, FocusBounds current, FocusBounds focused, int direction) {
      return isPartiallyInDirection(direction, candidate, focused)
            && (!isPartiallyInDirection(direction, current, focused)
                  || isInDirectionBeyond(focused, candidate, current, direction)
                  || !isInDirectionBeyond(focused, current, candidate, direction)
                        && scoreCandidate(direction, focused, candidate) < scoreCandidate(direction, focused, current));
   }

   /**
    * For direction 3, the candidate's right edge must be left of the focused right edge (or at or
    * left of its left edge) and its left edge strictly left of the focused left edge; the other
    * directions mirror this. Example: focused x 10..20 and candidate x 5..15 qualify, since 20 >
    * 15 and 10 > 5.
    */
   public static final boolean isPartiallyInDirection(int direction, FocusBounds candidate, FocusBounds focused) {
      if (direction == 3) {
         float focusedRight = focused.right;
         float focusedLeft = focused.left;
         float candidateRight = candidate.right;
         return (focusedRight > candidateRight || focusedLeft >= candidateRight) && focusedLeft > candidate.left;
      }
      if (direction == 4) {
         float focusedLeft = focused.left;
         float focusedRight = focused.right;
         float candidateLeft = candidate.left;
         return (focusedLeft < candidateLeft || focusedRight <= candidateLeft) && focusedRight < candidate.right;
      }
      if (direction == 5) {
         float focusedBottom = focused.bottom;
         float focusedTop = focused.top;
         float candidateBottom = candidate.bottom;
         return (focusedBottom > candidateBottom || focusedTop >= candidateBottom) && focusedTop > candidate.top;
      }
      if (direction == 6) {
         float focusedTop = focused.top;
         float focusedBottom = focused.bottom;
         float candidateTop = candidate.top;
         return (focusedTop < candidateTop || focusedBottom <= candidateTop) && focusedBottom < candidate.bottom;
      }
      Log3.error("This function should only be used for 2-D focus search");
      return false;
   }

   /**
    * Lower scores are better. The major distance is the gap from the focused edge to the
    * candidate's near edge, clamped at 0; the minor distance is between the centres on the other
    * axis; both are truncated to long. Example for direction 4: focused 0..10 by 0..10 and
    * candidate x 30..40, y 20..30 give major 20 and minor -20, so the score is 400 + 5200 = 5600.
    */
   public static final long scoreCandidate(int direction, FocusBounds focused, FocusBounds candidate) {
      float from;
      float to;
      if (direction == 3) {
         from = focused.left;
         to = candidate.right;
      } else if (direction == 4) {
         from = candidate.left;
         to = focused.right;
      } else if (direction == 5) {
         from = focused.top;
         to = candidate.bottom;
      } else {
         if (direction != 6) {
            Log3.error("This function should only be used for 2-D focus search");
            return 0L;
         }
         from = candidate.top;
         to = focused.bottom;
      }
      float gap = from - to;
      long majorDistance = (long) (gap < 0.0F ? 0.0F : gap);
      float focusedCenter;
      float candidateStart;
      float candidateEnd;
      if (direction == 3 || direction == 4) {
         float focusedTop = focused.top;
         focusedCenter = (focused.bottom - focusedTop) / 2.0F + focusedTop;
         candidateStart = candidate.top;
         candidateEnd = candidate.bottom;
      } else {
         if (direction != 5 && direction != 6) {
            Log3.error("This function should only be used for 2-D focus search");
            return 0L;
         }
         float focusedLeft = focused.left;
         focusedCenter = (focused.right - focusedLeft) / 2.0F + focusedLeft;
         candidateStart = candidate.left;
         candidateEnd = candidate.right;
      }
      long minorDistance = (long) (focusedCenter - ((candidateEnd - candidateStart) / 2.0F + candidateStart));
      // the distance along the search direction weighs 13 times as much
      return minorDistance * minorDistance + 13L * majorDistance * majorDistance;
   }

   /**
    * The iterator produces its elements lazily from the suspending block through
    * SequencesKt.iterator.
    */
   public static Iterator sequenceIterator(Function2 block) {
      return SequencesKt.iterator(block);
   }

   /** ChannelGuideUpdater's name for sequenceIterator (its chunked walk over a cursor). */
   public static Iterator createStore(Function2 block) {
      return sequenceIterator(block);
   }

   /**
    * This walk keeps every attached focus node it meets, focusable or not, and does not look
    * inside them. Candidates are then ranked against previousBounds: the best goes to action if it
    * can take focus, otherwise the search continues inside it through tryFocusSearch.
    */
   public static final boolean searchChildrenFocus(int direction, Function1 action, FocusNode node, FocusBounds previousBounds) {
      NodeList children = new NodeList(new FocusNode[16]);
      if (!node.node.isAttached()) {
         Preconditions.throwIllegalState("visitChildren called on an unattached node");
      }
      // depth-first walk over the child nodes that carry the 0x400 kind bit
      NodeList stack = new NodeList(new BaseController[16]);
      BaseController self = node.node;
      BaseController firstChild = self.child;
      if (firstChild == null) {
         NodeKt.addChildren(stack, self);
      } else {
         stack.add(firstChild);
      }
      while (true) {
         int size = stack.size;
         if (size == 0) {
            break;
         }
         size--;
         BaseController current = (BaseController) stack.removeAt(size);
         if ((current.aggregateChildKindSet & 0x400) == 0) {
            NodeKt.addChildren(stack, current);
            continue;
         }
         for (; current != null; current = current.child) {
            if ((current.kindSet & 0x400) != 0) {
               NodeList pending = null;
               while (current != null) {
                  if (current instanceof FocusNode) {
                     BaseController focusNode = (FocusNode) current;
                     if (focusNode.isAttached()) {
                        children.add(focusNode);
                     }
                  } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                     BaseController delegate = ((DelegatingNode) current).delegate;
                     int count = 0;
                     for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 0x400) != 0) {
                           if (++count == 1) {
                              current = delegate;
                           } else {
                              if (pending == null) {
                                 pending = new NodeList(new BaseController[16]);
                              }
                              if (current != null) {
                                 pending.add(current);
                                 current = null;
                              }
                              pending.add(delegate);
                           }
                        }
                     }
                     if (count == 1) {
                        continue;
                     }
                  }
                  current = NodeKt.popFrom(pending);
               }
               break;
            }
         }
      }
      // Each pass either returns or removes one candidate, so the loop runs at most once per
      // candidate, and it stops early when none lies in the direction.
      while (children.size != 0) {
         FocusNode next = findNextFocusCandidate(children, previousBounds, direction);
         if (next == null) {
            break;
         }
         if (next.getFocusProperties().canFocus) {
            return (Boolean) action.invoke(next);
         }
         if (tryFocusSearch(direction, action, next, previousBounds)) {
            return true;
         }
         children.remove(next);
      }
      return false;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
