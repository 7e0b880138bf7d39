package unnamed;

import android.graphics.Canvas;

/** A draw context as the renderer copies use it: the packed size, the canvas and the transform. */
public abstract class DrawContextImpl {
    public TransformImpl transform;

    public abstract long getSize();

    public abstract void setSize(long size);

    public abstract Canvas canvas();
}
