package unnamed;

import javax.microedition.lcdui.Font;

/**
 * Style properties kept as parallel keys and values arrays searched linearly; the first matching
 * key wins, and values must be at least as long as keys.
 */
public class StyleSet {
	public transient String label;

	public Drawable component;

	public Background listener; // background

	private short keys[];

	private Object values[];

	private Font cachedFont;

	public int anchor;

	public static final Boolean TRUE_VALUE = Boolean.TRUE;

	public static final Boolean FALSE_VALUE = Boolean.FALSE;

	/**
	 * 20 is Graphics.LEFT (4) plus Graphics.TOP (16).
	 */
	public StyleSet() {
		// left | top
		this(null, 20, null, null, null, null);
	}

	public StyleSet(String label, int anchor, Drawable component, Background listener, short keys[], Object values[]) {
		this.label = label;
		this.anchor = anchor;
		this.component = component;
		this.listener = listener;
		this.keys = keys;
		this.values = values;
	}

	public String getString(int key) {
		if (keys == null)
			return null;

		for (int i = 0; i < keys.length; ++i) {
			if (keys[i] == key) {
				Object val = values[i];
				if (val != null)
					return val.toString();
				else
					return null;
			}
		}
		return null;
	}

	public Object getObject(int key) {
		if (keys == null)
			return null;

		for (int i = 0; i < keys.length; ++i) {
			if (keys[i] == key) {
				return values[i];
			}
		}
		return null;
	}

	/**
	 * Accepts an Integer or a ColorValue; any other value type under the key throws
	 * ClassCastException.
	 */
	public Integer getInt(int key) {
		if (keys == null)
			return null;

		for (int i = 0; i < keys.length; ++i) {
			if (keys[i] == key) {
				Object val = values[i];
				if (val instanceof ColorValue)
					return new Integer(((ColorValue) val).getValue());
				else
					return (Integer) val;
			}
		}
		return null;
	}

	public ColorValue getNum(int key) {
		if (keys == null)
			return null;

		for (int i = 0; i < keys.length; ++i) {
			if (keys[i] == key) {
				return (ColorValue) values[i];
			}
		}
		return null;
	}

	public Boolean getBoolean(int key) {
		if (keys == null)
			return null;

		for (int i = 0; i < keys.length; ++i) {
			if (keys[i] == key) {
				return (Boolean) values[i];
			}
		}
		return null;
	}

	public void release() {
		if (component != null)
			component.release();
	}

	public int getSpacing() {
		ColorValue spacing = getNum(-17);
		return spacing != null ? spacing.getPixelValue() : 0;
	}

	/**
	 * The font is cached once built; while no font property is set it stays null and is recomputed
	 * on each call.
	 */
	public Font getFont() {
		if (cachedFont == null) {
			// get font settings
			int fontStyle = Font.STYLE_PLAIN;
			int fontSize = Font.SIZE_MEDIUM;
			int fontFace = Font.FACE_SYSTEM;
			boolean fs = false;

			// Use custom font for this style
			Font font = (Font) getObject(-13);
			if (font != null) {
				cachedFont = font;
				return cachedFont;
			}

			// otherwise use system font and look for properties to
			// override them

			// get requested style
			Integer i = getInt(-14);
			if (i != null) {
				fontStyle = i.intValue();
				fs = true;
			}

			// get requested size
			Metrics size = null;
			Object obj = getObject(-15);
			// A Metrics size alone does not set fs, so it only takes effect when a style or face
			// is also given.
			if (obj instanceof Metrics)
				size = (Metrics) obj;
			else {
				// maybe size is integer
				i = getInt(-15);
				if (i != null) {
					fontSize = i.intValue();
					fs = true;
				}
			}

			// get requested face
			i = getInt(-16);
			if (i != null) {
				fontFace = i.intValue();
				fs = true;
			}

			// if any font property was given
			if (fs) {
				// attempt to get custom size within range
				if (size != null) {
					// Resolved against 100: below picks small, exactly 100 medium, above large.
					if (size.isRelative()) {
						// relative size
						if (size.resolve(100) < 100)
							fontSize = Font.SIZE_SMALL;
						else if (size.resolve(100) == 100)
							fontSize = Font.SIZE_MEDIUM;
						else
							fontSize = Font.SIZE_LARGE;
					} else {
						// absolute size, compared against the medium font
						int absWant = size.resolve(100);
						// Picks the system size whose height is closest to the request, ties
						// staying medium; heights 12, 16 and 20 with 13 wanted choose small.
						int bestDistance = Math.abs(Font.getFont(fontFace, fontStyle, Font.SIZE_MEDIUM)
								.getHeight() - absWant);
						if (Math.abs(Font.getFont(fontFace, fontStyle, Font.SIZE_SMALL).getHeight()
								- absWant) < bestDistance) {
							fontSize = Font.SIZE_SMALL;
						} else if (Math.abs(Font.getFont(fontFace, fontStyle, Font.SIZE_LARGE).getHeight()
								- absWant) < bestDistance) {
							fontSize = Font.SIZE_LARGE;
						}
					}
					cachedFont = Font.getFont(fontFace, fontStyle, fontSize);
				} else
					cachedFont = Font.getFont(fontFace, fontStyle, fontSize);
			}
		}
		return cachedFont;
	}

	/**
	 * Falls back to the metrics under key 32712, then to 0.
	 */
	private int lookupMetric(Metrics context, int propertyId) {
		if (context == null)
			context = (Metrics) getObject(32712);
		if (context != null)
			return context.resolve(propertyId);
		else
			return 0;

	}

	public int getTopMetric(int propertyId) {
		return lookupMetric((Metrics) getObject(-2), propertyId);
	}

	public int getBottomMetric(int propertyId) {
		return lookupMetric((Metrics) getObject(-3), propertyId);
	}

	public int getLeftMetric(int propertyId) {
		return lookupMetric((Metrics) getObject(-4), propertyId);
	}

	public int getRightMetric(int propertyId) {
		return lookupMetric((Metrics) getObject(-5), propertyId);
	}

	/**
	 * Falls back to the default metrics under key -6, then to 1.
	 */
	private int lookupMetricOrOne(Metrics context, int propertyId) {
		if (context == null)
			context = (Metrics) getObject(-6);
		if (context != null)
			return context.resolve(propertyId);
		else
			return 1;
	}

	public int getDefaultMetric(int propertyId) {
		// use default metrics
		return lookupMetricOrOne(null, propertyId);
	}

	public int getWidthMetric(int propertyId) {
		return lookupMetricOrOne((Metrics) getObject(-8), propertyId);
	}

	public int getHeightMetric(int propertyId) {
		return lookupMetricOrOne((Metrics) getObject(-9), propertyId);
	}

	public int getDepthMetric(int propertyId) {
		return lookupMetricOrOne((Metrics) getObject(-10), propertyId);
	}

	public int getDefaultWidth(int propertyId) {
		return lookupMetricOrOne(null, propertyId);
	}

	public int getDefaultHeight(int propertyId) {
		return lookupMetricOrOne(null, propertyId);
	}

	/**
	 * Returns Graphics.HCENTER (1) when both low bits are set, Graphics.RIGHT (8) when only bit 1
	 * is, else Graphics.LEFT (4), which the default anchor gives.
	 */
	public int getAlignment() {
		int alignment;
		if ((anchor & 3) == 3)
			alignment = 1;
		else if ((anchor & 2) == 2)
			alignment = 8;
		else
			alignment = 4;
		return alignment;
	}
}
