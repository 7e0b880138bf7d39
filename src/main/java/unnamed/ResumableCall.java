/*
 * Continuation for SuggestionRepository.resolveTmdbId: on resume it stores the value, sets
 * labelState's sign bit as a resume marker, and calls the owner again with itself, passing null
 * and zero for other arguments.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class ResumableCall extends BaseContinuation {
   public Object pendingValue;
   public int labelState;
   public String key;
   public Deferred holder;
   public final SuggestionRepository owner;

   public ResumableCall(SuggestionRepository owner, BaseContinuation parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object pendingValue) {
      this.pendingValue = pendingValue;
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.resolveTmdbId(null, 0L, null, null, this);
   }
}
