/*
 * Base type for body-status detail records. It carries one int value, writes itself to JSON with
 * Gson, and rebuilds a detail object from JSON by asking the given status type for its detail
 * class. Subclasses add their own answer fields, and isEmptyDetail inspects those fields by
 * reflection so callers can tell whether anything was filled in. Equality and hashing here look
 * only at the runtime class and value; CervicalMucus and CervicalPosition extend them with their
 * own fields.
 */
package cn.belvatix.be.model.bodystatus;

import com.google.common.base.Strings;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.List;

public class BodyStatusDetail {

    private int value;

    public BodyStatusDetail() {
    }

    public BodyStatusDetail(int value) {
        this.value = value;
    }

    /**
     * 根据类型将 json string 反序列化为对应的 detail 对象.
     */
    public static BodyStatusDetail fromJson(BodyStatus.StatusType type, String str) {

        // The cast on the return succeeds only if the class reported by the type is
        // BodyStatusDetail or a subclass; any other class throws ClassCastException. Gson fills
        // fields by name, so keys absent from the string leave ints at 0 and lists and strings at
        // null.
        Class clazz = type.getDetailClazz();

        return (BodyStatusDetail) new Gson().fromJson(str, clazz);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "BodyStatusDetail{" +
                "value=" + value +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a base instance never equals a
        // subclass instance that has the same value.
        if (o == null || getClass() != o.getClass()) return false;

        BodyStatusDetail that = (BodyStatusDetail) o;

        return value == that.value;

    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only value; the overriding subclasses fold their
        // own fields on top of this.
        return value;
    }


    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * 所有字段均为空值(空字符串、0、false、null 列表)时返回 true; 无法读取或类型不支持的字段视为非空.
     */
    public boolean isEmptyDetail() {
        // getDeclaredFields returns only the fields declared by the runtime class, so on a
        // subclass the inherited value is not examined. For example, a CervicalMucus with texture,
        // volume and irregularType at 0 and null images counts as empty whatever its value.
        for (Field f : this.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            if (f.getType().getName().equals(String.class.getName())) {
                try {
                    if (!Strings.isNullOrEmpty((String) f.get(this)))
                        return false;
                } catch (IllegalAccessException | IllegalArgumentException ignore) {
                    return false;
                }
            } else if (f.getType().getName().equals(int.class.getName())) {
                try {
                    if (f.getInt(this) != 0)
                        return false;
                } catch (IllegalAccessException | IllegalArgumentException ignore) {
                    return false;
                }
            } else if (f.getType().getName().equals(boolean.class.getName())) {
                try {
                    if (f.getBoolean(this))
                        return false;
                } catch (IllegalAccessException | IllegalArgumentException ignore) {
                    return false;
                }
            } else if (f.getType().getName().equals(List.class.getName())) {
                try {
                    if (f.get(this) != null)
                        return false;
                } catch (IllegalAccessException | IllegalArgumentException ignore) {
                    return false;
                }
            } else {
                // Any other declared field type, such as long or a nested object, makes the record
                // count as non-empty.
                return false;
            }
        }
        return true;
    }
}
