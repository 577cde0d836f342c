/*
 * Plays a transition between two screens from offscreen images. initialize() renders the outgoing
 * screen into frame and the incoming one into backBuffer. paint() then draws through the
 * subclass's paintContent and posts this Runnable back to the controller, so run() follows each
 * frame. run() keeps flushing the display while isAnimating() is true and the canvas is not
 * cancelled, then drops every buffer and shows the incoming screen. Input during the transition
 * goes to the incoming screen and re-renders its buffer.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class BufferedCanvas extends BaseScreen implements Runnable {

	protected AppDisplay controller;
	/**
	 * The incoming screen; it is set to null when run() finishes, which also stops input
	 * forwarding.
	 */
	protected BaseScreen delegate;
	protected Image frame;
	/**
	 * Filled only when cacheFrame is true at initialize time; backPixels likewise depends on
	 * cacheBack.
	 */
	protected int[] framePixels;
	protected boolean cacheFrame;
	protected Image backBuffer;
	protected int[] backPixels;
	protected boolean cacheBack;
	protected int width;
	protected int height;
	/**
	 * The same object as delegate, kept so run() can show it at the end.
	 */
	protected Screen source;
	protected boolean keepBuffers;
	/**
	 * The translation at which the incoming form's top and bottom were painted in an overlay
	 * render; primaryX and primaryY hold the same for the outgoing form, and all four are zero
	 * after a plain render.
	 */
	protected int secondaryX;
	protected int secondaryY;
	protected int primaryX;
	protected int primaryY;
	protected boolean useOverlay;
	protected boolean cancelled = false;
	
	public BufferedCanvas() {
		setSuspended(true);
	}

	/**
	 * Renders both screens into offscreen images before any drawing. paint() stays idle while
	 * backBuffer is null, so drawing starts only once it is set. cancelled is reset so a
	 * reused canvas can run again.
	 */
	protected void initialize(StyleSet s, AppDisplay controller, int width,
			int height, Screen outgoing, Screen incoming, boolean keep) {
		cancelled = false;
		this.width = width;
		this.height = height;
		this.controller = controller;
		// incoming must be a BaseScreen, or this cast throws ClassCastException.
		delegate = (BaseScreen) incoming;
		source = incoming;

		FormScreen fa = outgoing instanceof FormScreen ? (FormScreen) outgoing : null;
		FormScreen fb = incoming instanceof FormScreen ? (FormScreen) incoming : null;
		// The outgoing screen is rendered first. Only the incoming screen gets onShown()
		// during rendering.
		Image tempFrame = renderScreen(outgoing, fb, fa, width, height);
		Image tempBackBuffer = renderScreen(incoming, fb, fa, width, height);
		// This runs only when both screens are forms. If the incoming form has style 116 true, its
		// decoration and header are painted over the outgoing image. If the outgoing form has it
		// true, the outgoing decoration is painted onto the incoming image, with its height taken
		// from the incoming form's topHeight plus contentHeight.
		if(useOverlay) {
			if (fa != null && fb != null) {
				if (fb.data != null && fb.styles != null) {
					Boolean rounded = fb.styles.getBoolean(116);
					if (rounded != null) {
						if (rounded.booleanValue()) {
							Graphics g = tempFrame.getGraphics();
							if(fb.decoration != null) {
								fb.decoration.paint(0, 0, width, height, g);
							}
							fb.paintHeader(g);
						}
					}
					}
				}
			
				if (fa != null && fb != null) {
					if (fa.data != null && fa.styles != null) {
						Boolean rounded = fa.styles.getBoolean(116);
						if (rounded != null) {
							if (rounded.booleanValue()) {
								Graphics g = tempBackBuffer.getGraphics();
								if(fa.decoration != null) {
									fa.decoration.paint(0, 0, width, fb.topHeight + fb.contentHeight, g);
								}
							}
						}
						}
					}
		}
		frame = tempFrame;
		if (cacheFrame) {
			int frameWidth = tempFrame.getWidth();
			int frameHeight = tempFrame.getHeight();
			framePixels = new int[frameWidth * frameHeight];
			tempFrame.getRGB(framePixels, 0, frameWidth, 0, 0, frameWidth, frameHeight);
		}

		backBuffer = tempBackBuffer;
		if (cacheBack) {
			int backWidth = tempBackBuffer.getWidth();
			int backHeight = tempBackBuffer.getHeight();
			backPixels = new int[backWidth * backHeight];
			tempBackBuffer.getRGB(backPixels, 0, backWidth, 0, 0, backWidth, backHeight);
		}

		keepBuffers = keep;
		setup(s);
	}

	protected Image renderScreen(Screen screen, FormScreen fb, FormScreen fa,
			int width, int height) {

		// true when rendering the outgoing screen, which is not shown again; it need not be a form
		boolean isPrevious = (screen != delegate);
		// The form whose style 116 decides the image size; it is null when that screen is not a
		// form.
		FormScreen main = isPrevious ? fa : fb;
		
		// The incoming screen gets onShown before it is painted, so any state set there appears in
		// the image.
		if (!isPrevious
				&& screen instanceof BaseScreen)
			((BaseScreen) screen).onShown();
		boolean rounded = false;
		int xOff = 0;
		int yOff = 0;
		if(useOverlay) {
			if(main != null) {
				if(main.data != null && main.styles != null) {
					Boolean boolRounded = main.styles.getBoolean(116);
					if(boolRounded != null) {
						if(boolRounded.booleanValue()) {
							rounded = true;
							// Example: baseWidth 200, contentHeight 300 and baseHeight 250 give
							// 200x250. A border with x 4, y 6, width 3 and height 5 makes it
							// 210x258, with xOff 4 and yOff 3. A focused item of height 20 then
							// makes the height 278 and yOff 23.
							width = main.data.baseWidth;
							height = Math.min(main.contentHeight, main.data.baseHeight);
							
							
							Background back = main.border;
							if(back != null) {
								width += back.x + back.y;
								height += back.width + back.height;
								xOff = back.x;
								yOff = back.width;
							} 
							Item item = main.getFocusedItem();
							if(item != null) {
								height += item.itemHeight;
								yOff += item.itemHeight;
								if(item.itemWidth > width) {
									width = item.itemWidth;
								}
							}
						} 
						}
				}
			}
		}
		Image screenBuffer = Image.createImage(width, height);
		Graphics g = screenBuffer.getGraphics();
		g.setClip(0, 0, width, height); 
		// A screen that is not a BaseScreen gives a blank image of the computed size.
		if (screen instanceof BaseScreen) {
			if(rounded) {
				// Moves the form's data origin (offsetX, offsetY) to (xOff, yOff). With offsetX 10
				// and xOff 4 the translation is -6, so the stored X offset is 6. The translation
				// is undone before paintArea.
				g.translate(-(main.data.offsetX - xOff), - (main.data.offsetY - yOff));
				main.paintTop(g);
				main.paintBottom(g);
				if(isPrevious) {
					primaryX = -g.getTranslateX();
					primaryY = -g.getTranslateY();
				}
				else {
					secondaryX = -g.getTranslateX();
					secondaryY = -g.getTranslateY();
				}
				g.translate(-g.getTranslateX(), -g.getTranslateY());
				main.data.paintArea(xOff, yOff, xOff, width, g);
			} else {
				if(isPrevious) {
					primaryX = 0;
					primaryY =0;
				} else {
					secondaryX =0;
					secondaryY = 0;
				}
			((BaseScreen) screen).paint(g);
			}
		}

		return screenBuffer;

	}

	protected void setup(StyleSet styles) {

	}

	protected abstract boolean isAnimating();

	protected abstract void paintContent(Graphics graphics);

	public final void paint(Graphics graphics) {
		try {
			// Nothing is drawn until initialize has set backBuffer; the post queues run() after
			// each painted frame, and any exception is dropped.
			if (backBuffer != null) {
				paintContent(graphics);
				controller.post(this);
			}
		} catch (Exception e) {
		}
	}

	public void onPointerPressed(int x, int y) {
		// delegate and backBuffer are read once; after run() has cleared delegate, the event is
		// ignored.
		BaseScreen screen = delegate;
		Image buffer = backBuffer;
		if (screen != null) {
			screen.onPointerPressed(x, y);
			renderChild(screen, buffer, this.backPixels);
		}
	}

	public void onPointerReleased(int x, int y) {
		BaseScreen screen = delegate;
		Image buffer = backBuffer;
		if (screen != null) {
			screen.onPointerReleased(x, y);
			renderChild(screen, buffer, this.backPixels);
		}
	}

	public void onPointerDragged(int x, int y) {
		BaseScreen screen = delegate;
		Image buffer = backBuffer;
		if (screen != null) {
			screen.onPointerDragged(x, y);
			renderChild(screen, buffer, this.backPixels);
		}
	}

	public void onShown() {
		setSuspended(true);
	}

	public void onHidden() {
	}

	public void onResize(int width, int height) {
	}

	public void onKeyReleased(int keyCode) {
		BaseScreen screen = delegate;
		Image buffer = backBuffer;
		try {
			if (screen != null) {
				screen.onKeyReleased(keyCode);
				renderChild(screen, buffer, this.backPixels);
			}
		} catch (Exception e) {
		} 
	}

	public void onKeyRepeated(int keyCode) {
		BaseScreen screen = delegate;
		Image buffer = backBuffer;
		try {
			if (screen != null) {
				screen.onKeyRepeated(keyCode);
				renderChild(screen, buffer, this.backPixels);
			}
		} catch (Exception e) {
		} 
	}

	public void onKeyPressed(int keyCode) {
		BaseScreen screen = delegate;
		Image buffer = backBuffer;
		try {
			if (screen != null) {
				screen.onKeyPressed(keyCode);
				renderChild(screen, buffer, this.backPixels);
			}
		} catch (Exception e) {
		} 
	}

	/**
	 * With style 116 this replaces the backBuffer field with a fresh render, sized to the form.
	 * Otherwise it paints into buffer. Pixels are read from the image painted, at its size.
	 */
	protected void renderChild(BaseScreen screen, Image buffer,
			int[] pixels) {
		boolean renderNormal = true;
		if (useOverlay) {
			FormScreen fb = screen instanceof FormScreen ? (FormScreen) screen
					: null;
			if (fb != null && fb.styles != null) {
				Boolean rounded = fb.styles.getBoolean(116);
				if (rounded != null) {
					if (rounded.booleanValue()) {
			
						// screen is normally delegate, so renderScreen treats it as the incoming
						// screen and calls its onShown again before each re-render.
						buffer = backBuffer = renderScreen(screen, fb, null,
								width, height);
						renderNormal = false;
					}
				}
			}
		}
		if (renderNormal) {
			screen.paint(buffer.getGraphics());
		}

		// pixels is null unless cacheBack was set.
		if (pixels != null) {
			int bufferWidth = buffer.getWidth();
			int bufferHeight = buffer.getHeight();
			// An overlay re-render can change the image size, so the array is reallocated and
			// stored in backPixels.
			if (pixels.length != bufferWidth * bufferHeight)
				backPixels = pixels = new int[bufferWidth * bufferHeight];
			buffer.getRGB(pixels, 0, bufferWidth, 0, 0, bufferWidth,
					bufferHeight);
		}

	}
	
	public void cancel() {
		cancelled = true;
	}

	public void run() {
		try {
		// While animating, only the display queue is flushed; paint() posts run() again after each
		// frame.
		if (delegate != null && isAnimating() && !cancelled)
			flushScreen();
		else {
			frame = null;
			framePixels= null;
			backBuffer = null;
			backPixels = null;
			delegate = null;
			// controller and source are cleared before showScreen, so a later run() finds them
			// null and shows nothing a second time.
			AppDisplay c = controller;
			controller = null;
			Screen s = source;
			source = null;
			System.gc();
			if (c != null && !cancelled && s != null)
				c.showScreen(s);
		}
		} catch (Exception e) {
			// On a failure the incoming screen is shown even when cancelled, provided the fields
			// have not been cleared yet.
			AppDisplay c = controller;
			Screen s = source;
			if (c != null && s != null)
				c.showScreen(s);
		}

	}

}
