/*
 * Style record holding a label, an anchor, a background and a border, plus properties stored as
 * parallel arrays of short keys and object values. Each getter scans the keys linearly and returns
 * the value at the first matching index, or null when the key is absent or there are no keys.
 * getFont and the metric getters build on these lookups, falling back to shared default keys and
 * fixed values when a property is missing.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class StyleSet {
	public transient String label;

	public Drawable background;

	public Background border;

	/**
	 * values must be at least as long as keys, with each value at its key's index.
	 */
	private short keys[];

	private Object values[];

	private Font cachedFont;

	public int anchor;

	public static final Boolean TRUE_VALUE = Boolean.TRUE;

	public static final Boolean FALSE_VALUE = Boolean.FALSE;

	/**
	 * The anchor is Graphics.LEFT plus Graphics.TOP.
	 */
	public StyleSet() {
		// left | top
		this(null, Graphics.LEFT | Graphics.TOP, null, null, null, null);
	}

	public StyleSet(String label, int anchor, Drawable background, Background border, short keys[], Object values[]) {
		this.label = label;
		this.anchor = anchor;
		this.background = background;
		this.border = border;
		this.keys = keys;
		this.values = values;
	}

	/**
	 * A key holding null also gives null; other values give their toString.
	 */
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
	 * ColorValue entries become their getValue; any other value is cast, so a non-Integer value
	 * throws ClassCastException.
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

	public ColorValue getColor(int key) {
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

	/**
	 * Only the background is released; the border is left alone.
	 */
	public void release() {
		if (background != null)
			background.release();
	}

	/**
	 * Returns the color under key -17 as a pixel, or 0 when it is absent.
	 */
	public int getColorPixel() {
		ColorValue color = getColor(-17);
		return color != null ? color.getPixelValue() : 0;
	}

	public Font getFont() {
		// The font is resolved once and cached; if no font property is set, it stays null and is
		// looked up again on the next call.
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
					// A relative size is judged by what it makes of 100: for example, 80 gives
					// small, 100 medium and 120 large.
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
						// Medium is kept unless small, then large, is strictly nearer the wanted
						// height. Wanting 14 with heights 12, 16 and 20 keeps medium, since 12 is
						// not nearer than 16.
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
	 * A missing side metric falls back to key 32712, then to 0.
	 */
	private int lookupMetric(Metrics metrics, int base) {
		if (metrics == null)
			metrics = (Metrics) getObject(32712);
		if (metrics != null)
			return metrics.resolve(base);
		else
			return 0;

	}

	public int getTopMetric(int base) {
		return lookupMetric((Metrics) getObject(-2), base);
	}

	public int getBottomMetric(int base) {
		return lookupMetric((Metrics) getObject(-3), base);
	}

	public int getLeftMetric(int base) {
		return lookupMetric((Metrics) getObject(-4), base);
	}

	public int getRightMetric(int base) {
		return lookupMetric((Metrics) getObject(-5), base);
	}

	/**
	 * A missing metric falls back to key -6, then to 1, which makes getDefaultMetric,
	 * getDefaultWidth and getDefaultHeight give the same result.
	 */
	private int lookupMetricOrOne(Metrics metrics, int base) {
		if (metrics == null)
			metrics = (Metrics) getObject(-6);
		if (metrics != null)
			return metrics.resolve(base);
		else
			return 1;
	}

	public int getDefaultMetric(int base) {
		// use default metrics
		return lookupMetricOrOne(null, base);
	}

	public int getWidthMetric(int base) {
		return lookupMetricOrOne((Metrics) getObject(-8), base);
	}

	public int getHeightMetric(int base) {
		return lookupMetricOrOne((Metrics) getObject(-9), base);
	}

	public int getDepthMetric(int base) {
		return lookupMetricOrOne((Metrics) getObject(-10), base);
	}

	public int getDefaultWidth(int base) {
		return lookupMetricOrOne(null, base);
	}

	public int getDefaultHeight(int base) {
		return lookupMetricOrOne(null, base);
	}

	/**
	 * Both low bits of the anchor give HCENTER, bit 2 alone gives RIGHT, and anything else gives
	 * LEFT; for example, anchor 3 gives HCENTER and anchor 2 gives RIGHT.
	 */
	public int getAlignment() {
		int alignment;
		if ((anchor & 3) == 3)
			alignment = Graphics.HCENTER;
		else if ((anchor & 2) == 2)
			alignment = Graphics.RIGHT;
		else
			alignment = Graphics.LEFT;
		return alignment;
	}
}
