/*
 * Holds a group id and a type code and maps the code to another integer through a fixed table;
 * resolveCode reads only typeCode.
 */
package unnamed;

public final class TypeCodeMapper {
    public final int groupId;
    public final int typeCode;

    public TypeCodeMapper(int groupId, int typeCode) {
        this.groupId = groupId;
        this.typeCode = typeCode;
    }

    // Codes without a mapping resolve to 0.
    public int resolveCode() {
        // The nested checks give 2→10, 5→11, 29→12, 42→16, 22→1073741824 and 23→15; for example
        // typeCode 42 passes the first three tests and returns 16.
        int typeCode = this.typeCode;
        if (typeCode != 2) {
            if (typeCode != 5) {
                if (typeCode != 29) {
                    if (typeCode != 42) {
                        if (typeCode != 22) {
                            if (typeCode != 23) {
                                return 0;
                            }
                            return 15;
                        }
                        return 1073741824;
                    }
                    return 16;
                }
                return 12;
            }
            return 11;
        }
        return 10;
    }
}
