/*
 * Keeps a bowel-movement entry as two int codes taken from the nested Color and Texture enums,
 * plus an image URL and a note. Each enum gives every constant except UNKNOWN its own single bit,
 * and its fromValue and fromName lookups return UNKNOWN when nothing matches. equals and hashCode
 * start from the superclass versions and then cover all four fields.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.BitCompression;
import cn.belvatix.be.EnumField;

/**
 * 记录用户排便情况
 */
public class PooPoo extends BodyStatusDetail {

	/**
	 * Holds a Color value: 0x01 to 0x80 for a named color, with the default 0 equal to UNKNOWN.
	 */
	@BitCompression
    @EnumField(PooPoo.Color.class)
	private int color;
	@BitCompression
    @EnumField(PooPoo.Texture.class)
	private int texture;
	private String imageUrl;
	private String note;

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getTexture() {
		return texture;
	}

	public void setTexture(int texture) {
		this.texture = texture;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	@Override
	public String toString() {
		return "PooPoo{" +
				"color=" + color +
				", texture=" + texture +
				", imageUrl='" + imageUrl + '\'' +
				", note='" + note + '\'' +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		PooPoo pooPoo = (PooPoo) o;

		if (color != pooPoo.color) return false;
		if (texture != pooPoo.texture) return false;
		if (imageUrl != null ? !imageUrl.equals(pooPoo.imageUrl) : pooPoo.imageUrl != null)
			return false;
		return note != null ? note.equals(pooPoo.note) : pooPoo.note == null;
	}

	/**
	 * Folds the same four fields that equals compares into the superclass hash with multiplier 31,
	 * so equal objects get equal hashes. A null imageUrl or note adds 0.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + color;
		result = 31 * result + texture;
		result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
		result = 31 * result + (note != null ? note.hashCode() : 0);
		return result;
	}

	public enum Texture {
		UNKNOWN (0x00000000),    // 未知
		WATERY  (0x00000001),    // 水状
		RUNNY   (0x00000002),    // 稀糊状
		MUSHY   (0x00000004),    // 稀软
		SMOOTH  (0x00000008),    // 正常
		FIRM    (0x00000010),    // 干结
		HARD    (0x00000020);    // 干球

		private final int value ;

		Texture(int value) {
			this.value = value ;
		}
		/**
		 * Exact match only. A code that equals no constant, such as 0x03, returns UNKNOWN, and a
		 * null argument throws NullPointerException when it is unboxed for ==.
		 */
		public static Texture fromValue(Integer value) {
			for (Texture t : Texture.values()) {
				if (t.getValue() == value) {
					return t;
				}
			}
			return UNKNOWN;
		}
		/**
		 * Case-sensitive match on the constant name: "HARD" gives HARD, while "hard" gives
		 * UNKNOWN. A null name also gives UNKNOWN, because name().equals(null) is false.
		 */
		public static Texture fromName(String name) {
			for (Texture t : Texture.values()) {
				if (t.name().equals(name)) {
					return t;
				}
			}
			return UNKNOWN;
		}
		public int getValue() {
			return value;
		}
	}
	
	public enum Color {
		UNKNOWN (0x00000000),//未知
        MUSTARD (0x00000001),//黄色
        TAN     (0x00000002),//浅棕色
        GREEN   (0x00000004),//绿色
        DARK_GREEN (0x00000008),//深绿色
        BROWN   (0x00000010),//棕色
        WHITE   (0x00000020),//白色
        RED     (0x00000040),//红色
        BLACK   (0x00000080);//黑色

		private final int value ;

		Color(int value) {
			this.value = value ;
		}
		public static Color fromValue(Integer value) {
			for (Color c : Color.values()) {
				if (c.getValue() == value) {
					return c;
				}
			}
			return UNKNOWN;
		}
		public static Color fromName(String name) {
			for (Color c : Color.values()) {
				if (c.name().equals(name)) {
					return c;
				}
			}
			return UNKNOWN;
		}
		public int getValue() {
			return value;
		}
	}
}
