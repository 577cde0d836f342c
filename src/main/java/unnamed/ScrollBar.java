/*
 * Draws a vertical scroll indicator as a filled thumb whose position and length come from the view
 * and content heights. A caller passes its scroll state to updateThumb. That method stores the
 * heights, sets barHeight and lays the item out when needed. When the thumb moves or resizes, it
 * also drops the cached rgbBuffer and restarts the fade that tickAlpha runs. Pointer input takes
 * two steps: hitThumb records whether the pointer is on the bar, and handleDrag and dragTo act
 * only when it is, scrolling the parent.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class ScrollBar extends Item {
	protected int scrollMode =
		2;

	protected boolean autoHide =
		true;

	protected int thumbOffset,
	thumbLength,
	minThumbLength =
		1,
		barHeight;

	protected Metrics sizeLookup;

	protected int barColor;
    private int thumbAlpha = 255;
    protected boolean thumbVisible,
    alphaEnabled;

    private int viewHeight;
    private int contentHeight;
    private boolean dragging;

	public ScrollBar() {}

	public ScrollBar(StyleSet ss) {
		super(ss);
	}

    protected boolean pointerOnBar;

	/**
	 * Hides the thumb and returns 0 when the content fits the view or has height 0; otherwise it
	 * returns layoutWidth. In the default mapping, view 200, content 800 and scrollOffset -300
	 * give offset 300*200/800 = 75 and length 200*200/800 = 50.
	 */
	public int updateThumb(int availableWidth,   int viewHeight, int contentHeight,
	int scrollOffset, int rowCount,   int selectedRow,
	int topRow,       int bottomRow) {
		this.contentHeight =
			contentHeight;

		this.viewHeight =
			viewHeight;

		if ( this.viewHeight >= this.contentHeight || this.contentHeight == 0 ) {
			this.thumbVisible =
				false;

			return 0;
		} else {
			int oldThumbOffset =
				this.thumbOffset,

			oldThumbLength =
				this.thumbLength;

			this.thumbVisible =
				true;

			// barHeight holds the view height; layoutContent and lastLayoutHeight both work from
			// it.
			this.barHeight =
				this.viewHeight;

			int newThumbOffset =
				0,

			newThumbLength =
				0;

			// Row mode uses 8-bit fixed point. With view 200 and bottomRow 10, part is 51200/10 =
			// 5120. Then topRow 3 gives offset 15360>>>8 = 60 and length 5120>>>8 = 20.
			if ( this.scrollMode == 1 && topRow != -1 ) {
				final int part =
					(this.viewHeight << 8) / bottomRow;

				newThumbOffset =
					(part * topRow) >>> 8;

				newThumbLength =
					part >>> 8;
			}
			else if ( this.scrollMode == 0 && selectedRow != 0 ) {
				newThumbOffset =
					(rowCount - scrollOffset) * viewHeight / contentHeight;

				newThumbLength =
					selectedRow * viewHeight / contentHeight;
			}
			else {
				newThumbOffset =
					-scrollOffset * this.viewHeight / contentHeight;

				newThumbLength =
					this.viewHeight * this.viewHeight / contentHeight;
			}

			// A negative offset is trimmed at the top by shortening the thumb by the same amount.
			// For example, offset -10 with length 50 becomes offset 0 with length 40.
			if ( newThumbOffset < 0 ) {
				newThumbLength +=
					newThumbOffset;

				newThumbOffset =
					0;
			}

			this.thumbOffset =
				newThumbOffset;

			if ( layoutValid == false || this.barHeight != lastLayoutHeight ) {
				this.layout(availableWidth, availableWidth, viewHeight);
			}

			lastLayoutHeight =
				this.barHeight;

			// A moved or resized thumb drops the cached pixels and resets currentAlpha to
			// thumbAlpha. The thumb therefore shows at the configured alpha again and the fade
			// starts over.
			if ( oldThumbOffset != newThumbOffset ||
			oldThumbLength != newThumbLength ) {
				this.rgbBuffer =
					null;

				currentAlpha =
					this.thumbAlpha;
			}

			if ( newThumbLength < this.minThumbLength ) {
				newThumbLength =
					this.minThumbLength;
			} else if ( newThumbLength < 0 ) {
				newThumbLength =
					0;
			}

			this.thumbLength =
				newThumbLength;

			return layoutWidth;
		}
	}

	public void resetAlpha() {
		currentAlpha =
			this.thumbAlpha;
	}

	/**
	 * Each call lowers currentAlpha by 10 and rewrites the alpha byte of every cached pixel,
	 * keeping its colour. Starting from 254, the 26th call takes 4 to -6, clamps it to 0 and
	 * leaves the pixels untouched. The method returns true if this step or the superclass changed
	 * anything.
	 */
	public boolean tickAlpha() {
		boolean redraw =
			false;

		int[] thumbStroke =
			this.rgbBuffer;

		if ( this.thumbVisible == true &&
		this.alphaEnabled == true &&
		thumbStroke != null &&
		currentAlpha > 0 ) {
			currentAlpha -= 10;

			if ( currentAlpha <= 0 ) {
				currentAlpha = 0;
			} else {
				final int alpha = currentAlpha << 24;

				for ( int i = 0; i < thumbStroke.length; i++ )
					thumbStroke[i] =
						(thumbStroke[i] & 0x00FFFFFF) | alpha;
			}

			redraw =
				true;
		}

		return redraw | super.tickAlpha();
	}

	protected void layoutContent(int firstLineWidth,     int availableWidth,
	int availableHeight) {
		if ( this.sizeLookup != null ) {
			this.innerWidth =
				this.sizeLookup.resolve(availableWidth);
		} else {
			this.innerWidth =
				2;
		}

		// For example, barHeight 200 with margins 2+2 and borders 1+1 and no padding gives
		// innerHeight 194.
		this.innerHeight =
			barHeight - (marginTop + marginBottom + paddingTop + paddingBottom + this.borderTop() + this.borderBottom());
	}

	public void paintSlot(int x, int y, int availableWidth,
	int availableHeight, Graphics g) {
		if ( this.thumbVisible == false )
			return;

		super.paintSlot(x, y, availableWidth, availableHeight, g);
	}

	protected void paintContent(int x, int y, int availableWidth,
	int availableHeight, Graphics g) {
		boolean clipChanged =
			false;

		// save old clip
		int oldClipX =
			0,

		oldClipY =
			0,

		oldClipWidth =
			0,

		oldClipHeight =
			0;

		// A thumb reaching past innerHeight is clipped to the rows y..y+innerHeight. The previous
		// clip is saved first so it can be restored after the fill.
		if ( thumbOffset + thumbLength > innerHeight ) {
			clipChanged =
				true;

			oldClipX =
				g.getClipX();

			oldClipY =
				g.getClipY();

			oldClipWidth =
				g.getClipWidth();

			oldClipHeight =
				g.getClipHeight();

			g.clipRect(oldClipX, y, oldClipWidth, innerHeight);
		}

		g.setColor(barColor);

		g.fillRect(x, y + thumbOffset, innerWidth, thumbLength);

		if ( clipChanged == true ) {
			g.setClip(oldClipX, oldClipY, oldClipWidth, oldClipHeight);
		}
	}

	protected String getKind() {
		return "scrollbar";
	}

	public void applyAttributes(StyleSet ss) {
		super.applyAttributes(ss);

		Metrics metrics =
			(Metrics) ss.getObject(119);

		if ( metrics != null )
			sizeLookup =
				metrics;

		Integer value =
			ss.getInt(120);

		if ( value != null )
			this.barColor =
				value;

		value =
			ss.getInt(123);

		if ( value != null )
			this.scrollMode =
				value;

		metrics =
			(Metrics) ss.getObject(31);

		if ( metrics != null ) {
			this.thumbAlpha =
				metrics.resolve(255);
		}

		// An alpha of 255, including the default when key 31 is absent, is stored as 254 and also
		// set as currentAlpha.
		if ( this.thumbAlpha == 255 ) {
			this.thumbAlpha =
				254;

			currentAlpha =
				254;
		}

		Boolean flag =
			ss.getBoolean(303);

		if ( flag != null ) {
			this.alphaEnabled =
				flag;
		}
	}

	/**
	 * Sets pointerOnBar, which handleDrag and dragTo read, so this must run before them. A point
	 * left of the bar (negative x) is accepted only within layoutWidth, and only when the bar
	 * auto-hides or the thumb is hidden.
	 */
	protected boolean hitThumb(int x, int y) {
		this.pointerOnBar =
			false;

		if ( this.contentHeight <= this.viewHeight ||
		y < 0 ||
		y > this.viewHeight ) {
			return false;
		}

		if ( x < 0 && ((this.autoHide == false && this.thumbVisible == true) || x < -layoutWidth) ) {
			return false;
		}

		this.pointerOnBar =
			true;

		return true;
	}

	/**
	 * A press above the thumb scrolls the parent by half its pageHeight, and a press below scrolls
	 * by minus half. A press on the thumb returns false. Once dragTo has set dragging, this
	 * returns true without paging.
	 */
	protected boolean handleDrag(int x, int y) {
		if ( this.contentHeight <= this.viewHeight )
			return false;

		if ( this.pointerOnBar == true ) {
			if ( this.dragging == true )
				return true;

			int amount =
				0;

			if ( y < this.thumbOffset ) {
				amount =
					parent.pageHeight / 2;
			}
			else if ( y > this.thumbOffset + this.thumbLength ) {
				amount =
					-(parent.pageHeight / 2);
			}

			if ( amount != 0 ) {
				parent.scrollBy(amount);

				return true;
			}
		}

		return false;
	}

	/**
	 * Maps y proportionally onto the content and clamps the result to 0..content-view. For
	 * example, y 100 with view 200 and content 800 gives 400, and the negated value is passed to
	 * scrollTo.
	 */
	protected boolean dragTo(int x, int y) {
		this.dragging =
			false;

		if ( this.contentHeight <= this.viewHeight )
			return false;

		if ( this.pointerOnBar == true ) {
			int position =
				(y * this.contentHeight) / this.viewHeight;

			if ( position < 0 ) {
				position =
					0;
			} else if ( position > this.contentHeight - this.viewHeight ) {
				position =
					this.contentHeight - this.viewHeight;
			}

			parent.scrollTo(-position, false);

			this.dragging =
				true;

			return true;
		}

		return false;
	}
}
