package unnamed;

/** A clock read as a number; SYSTEM gives System.nanoTime(). */
public interface ClockSource {
    ClockSource SYSTEM = System::nanoTime;

    Object now();
}
