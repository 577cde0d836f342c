/*
 * A panel whose items slide into place. When it is shown with a nonzero scrollRange, or after a
 * layout change that sets needsRestart, the offset is reset to scrollRange. Each update then moves
 * it toward 0 through computeStep and repaints the uncovered area, until it reaches 0. Items,
 * background and box are painted shifted down by the current offset.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class ScrollingPanel extends Panel {
    private int offset;
    private boolean finished;
    /**
     * The smallest step per update; maxStep -1 means no upper cap, and durationMs -1 turns off the
     * time limit.
     */
    private int minStep = 2;
    private int maxStep = -1;
    private int durationMs = 1600;
    private long startTime;
    
    public void update(long currentTime, Painter painter) {
        super.update(currentTime, painter);
        if (!finished) {
            int newOffset = computeStep(offset, 0,
                                        currentTime, scrollRange);
            // Repaints from two pixels above the new offset down to two pixels below the view's
            // bottom.
            this.viewport.repaintArea(painter, -2, -2 + newOffset,
                                 viewport.getViewWidth() + 4,
                                 viewport.getViewHeight() - newOffset + 4);
            this.offset = newOffset;
            // Once the offset reaches 0, repainting stops until restart().
            if (newOffset == 0) {
                finished = true;
            }
        }
    }
    
    protected int computeStep(int currentOffset, int targetOffset,
                              long currentTime, int range) {
        // Example: currentOffset 30, target 0 and minStep 2 give step 10 and newOffset 20. With
        // range 60 and 1200 ms elapsed, elapsed is 45, so the offset is cut to 60 - 45 = 15. Past
        // 1600 ms the target is returned, so the slide ends by then.
        int step;
        // Either way, the step is a third of the offset's magnitude, and at least minStep.
        boolean up = ((currentOffset > 0 || targetOffset > 0));
        if (up) {
            step = Math.max(minStep, currentOffset / 3);
        } else {
            step = Math.max(minStep, -currentOffset / 3);
        }
        if (maxStep != -1 && step > maxStep) step = maxStep;
        boolean forward = (targetOffset < currentOffset);
        int newOffset;
        if (forward) {
            newOffset = currentOffset - step;
            if (newOffset < targetOffset) newOffset = targetOffset;
        } else {
            newOffset = currentOffset + step;
            if (newOffset > targetOffset) newOffset = targetOffset;
        }
        if (durationMs != -1) {
            long time = currentTime - startTime;
            if (time > durationMs) {
                return targetOffset;
            }
            // time * range is computed as a long before the narrowing cast.
            int elapsed = (int)(time * range / durationMs);
            if (forward) {
                if (range - elapsed < newOffset) newOffset = range - elapsed;
            } else {
                if (elapsed - range > newOffset) newOffset = elapsed - range;
            }
        }
        return newOffset;
    }

    protected void restart() {
        offset = this.scrollRange;
        needsRestart = false;
        finished = false;
        // startTime drives the time limit in computeStep.
        startTime = System.currentTimeMillis();
    }

    public void onShown() {
        super.onShown();
        if (this.scrollRange != 0) {
            restart();
        }
    }
    
    protected void onLayoutChanged(Item currentItem, int index,
                                   int contentHeight, int availableHeight) {
        super.onLayoutChanged(currentItem, index, contentHeight, availableHeight);
        if (needsRestart) {
            restart();
        }
    }
    
    protected void paintItems(ScreenData data, Item[] items,
                              int x, int y, int leftBorder,
                              int rightBorder, int clipX, int clipY, int clipWidth,
                              int clipHeight, Graphics graphics) {
        // While scrolling, the clip is narrowed and y, the vertical origin,
        // is shifted by offset. The caller's clip is restored afterwards.
        boolean hasScrolling = this.offset != 0;
        if (hasScrolling) {
            // clipRect intersects with the current clip: the first call limits painting to the
            // item area, and the second to the part below the shifted origin.
            graphics.clipRect(x - 1, y - 1, rightBorder - leftBorder + 2, this.scrollRange + 2);
            y += this.offset;
            graphics.clipRect(clipX, y - 2, clipWidth, this.scrollRange - this.offset + 4);
        }
        super.paintItems(data, items, x, y, leftBorder, rightBorder, clipX, clipY, clipWidth, clipHeight, graphics);
        // The clip is restored from the arguments, which are taken to be the caller's clip.
        if (hasScrolling) graphics.setClip(clipX, clipY, clipWidth, clipHeight);
    }

    public void paintBackground(Drawable background, int x, int y, int width, int height, Graphics graphics) {
        int offset = this.offset;
        // Shifting down by offset and shrinking by the same amount keeps the bottom edge fixed.
        super.paintBackground(background, x, y + offset, width, height - offset, graphics);
    }

    public void paintBox(Background background, int x, int y, int width, int height, Graphics graphics) {
        int offset = this.offset;
        super.paintBox(background, x, y + offset, width, height - offset, graphics);
    }

    protected void setup(StyleSet styles) {
        super.setup(styles);
    }
}
