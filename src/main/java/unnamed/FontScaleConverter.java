package unnamed;

/** A font-scale converter: convertDpToSp maps a dp value back to sp, convertSpToDp maps sp to dp (FontScaleConverterTable is the table form). */
public interface FontScaleConverter {
    float convertDpToSp(float f);

    float convertSpToDp(float f);
}
