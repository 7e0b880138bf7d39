package unnamed;

/** Puts a clip on the clipboard, or clears it for null (ClipboardWriter). */
public interface ClipWriter {
    void setClip(ClipPayload clip);
}
