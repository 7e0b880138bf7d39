package unnamed;

/** A font-scale converter: a maps a dp value back to sp, b maps sp to dp (gc1 is the table form). */
public interface ec1 {
    float a(float f);

    float b(float f);
}
