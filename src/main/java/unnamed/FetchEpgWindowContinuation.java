/*
 * Resumes ExoLoader.fetchEpgWindow. invokeSuspend stores the delivered result, sets the sign bit
 * of state, and then calls fetchEpgWindow with null, null, 0L, 0 and this object. The remaining
 * fields are public so they can be read and written from outside.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FetchEpgWindowContinuation extends BaseContinuation
{
 public Iterator iterator;
 public long startTime;
 public String name;
 public byte bits;
 public ArrayList buffer;
 public ArrayList pending;
 public long lastTime;

 public Object result;
 public final ExoLoader owner;
 public int state;
 public List items;

 public FetchEpgWindowContinuation(ExoLoader owner, BaseContinuation continuation)
 {
  super(continuation);
  this.owner = owner;
 }

 @Override
 public final Object invokeSuspend(Object result)
 {
  this.result = result;
  // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits unchanged; for
  // example, state 2 becomes 0x80000002.
  this.state |= Integer.MIN_VALUE;
  return owner.fetchEpgWindow(null, null, 0L, 0, this);
 }
}
