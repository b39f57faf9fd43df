/*
 * Describes one filter condition as a mutable bean: a control id, a data type, a filter type, a
 * splice type and a string value, all set through plain accessors. The filterType and spliceType
 * fields hold raw ints, and the nested FilterType and SpliceType enums pair named constants with
 * those int codes, read through getValue().
 */
package cn.belvatix.be.model.warranty;

public class ErpFilter {
    private String controlId;
    private int dataType;
    private int filterType;
    private int spliceType;
    /**
     * Kept as a String whatever the filter type; no parsing or checking happens in this class.
     */
    private String value;

    public String getControlId() {
        return controlId;
    }

    public void setControlId(String controlId) {
        this.controlId = controlId;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getSpliceType() {
        return spliceType;
    }

    public void setSpliceType(int spliceType) {
        this.spliceType = spliceType;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints the raw int codes, not the enum names, and lists spliceType before filterType.
        return "ErpFilter{" +
                "controlId='" + controlId + '\'' +
                ", dataType=" + dataType +
                ", spliceType=" + spliceType +
                ", filterType=" + filterType +
                ", value='" + value + '\'' +
                '}';
    }

    /**
     * Codes 0 to 2. Compare the spliceType field with getValue(), since the field stores only the
     * int.
     */
    public enum SpliceType {
        UNKNOWN(0),
        AND(1),
        OR(2),
        ;
        private int value;

        SpliceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Codes are not contiguous (9, 10, 19 and 20 are unused), so from Between on the int code
     * differs from ordinal(): Between has ordinal 9 but value 11. Convert through getValue(),
     * never by position.
     */
    public enum FilterType {
        Default(0),
        Like(1),
        Eq(2),
        Start(3),
        End(4),
        NContain(5),
        Ne(6),
        IsNull(7),
        HasValue(8),
        Between(11),
        NBetween(12),
        Gt(13),
        Gte(14),
        Lt(15),
        Lte(16),
        DateEnum(17),
        NDateEnum(18),
        MySelf(21),
        UnRead(22),
        Sub(23),
        RCEq(24),
        RCNe(25),
        ArrEq(26),
        ArrNe(27),
        ;
        private int value;

        FilterType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
