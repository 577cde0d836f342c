package unnamed;

/**
 * A colour style value. The flag says whether the value carries its own alpha byte (ARGB);
 * otherwise it is a plain RGB colour.
 */
public class ColorValue {
	private int value;

	private boolean hasAlpha;

	public ColorValue(int value, boolean hasAlpha) {
		this.value = value;
		this.hasAlpha = hasAlpha;
	}

	/**
	 * The value as given, for Graphics.setColor.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * The value as an ARGB pixel for drawRGB: an RGB colour is made opaque, so 0x2554C7 gives
	 * 0xFF2554C7.
	 */
	public int getPixelValue() {
		if (hasAlpha)
			return value;
		return 0xFF000000 | value;
	}
}
