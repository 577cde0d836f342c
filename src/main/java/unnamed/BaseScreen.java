/*
 * Base for screens that keep their own command set, title and shown flag and copy them onto the
 * shared AppDisplay only while shown. show() pushes commands, listener and title to the display,
 * then sets shown and calls onShown; hide() removes the commands that the display's current screen
 * does not also hold, then clears shown and calls onHidden. dismiss() runs onDismissed after hide.
 * The input and lifecycle hooks are empty, for subclasses to override.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen implements Screen {
    private Listener listener;
    /**
     * True between show() and hide(); addCommand, removeCommand and setTitle update the display at
     * once only while it is set.
     */
    boolean shown;
    /**
     * Created on the first addCommand; while it is null, show() and hide() skip both the commands
     * and the listener.
     */
    public CommandSet commands;
    String title;

    protected BaseScreen() {
    }

    public int getGameAction(int keyCode) {
        return AppDisplay.getDisplay().getGameAction(keyCode);
    }

    public void setSuspended(boolean suspended) {
        try {
            // Any exception from AppDisplay.setSuspended is swallowed, so callers never see a
            // failure.
            AppDisplay.setSuspended(suspended);
        } catch (Exception e) {
        }
    }

    protected void onKeyPressed(int keyCode) {
    }

    protected void onKeyReleased(int keyCode) {
    }

    protected void onKeyRepeated(int keyCode) {
    }

    protected void onPointerPressed(int x, int y) {
    }

    protected void onPointerReleased(int x, int y) {
    }

    protected void onPointerDragged(int x, int y) {
    }

    public final void flushScreen() {
        AppDisplay controller = AppDisplay.getDisplay();
        if (controller != null) controller.processQueue();
    }

    public final void flushRepaints() {
        AppDisplay.getDisplay().serviceRepaints();
    }

    protected void show() {
        if (commands != null) {
            Object[] c = commands.toArray();
            AppDisplay controller = AppDisplay.getDisplay();
            // Full-screen mode is switched off only for a screen that has commands.
            controller.setFullScreenMode(false);
            for (int i = 0; i < c.length; i++) {
                Command2 cmd = (Command2) c[i];
                // A null slot ends the loop, so entries after it are not added.
                if (cmd == null) break;
                controller.addCommand(cmd);
            }
            controller.setListener(listener);
        }

        if (title != null) AppDisplay.getDisplay().setTitle(title);
        shown = true;
        onShown();
    }

    protected void hide() {
        if (commands != null) {
            Object[] c = commands.toArray();
            AppDisplay controller = AppDisplay.getDisplay();
            BaseScreen curScreen = controller.currentScreen;
            for (int i = 0; i < c.length; i++) {
                Command2 cmd = (Command2) c[i];
                if (cmd == null) break;
                // Commands shared with the display's current screen stay on the display: if both
                // screens hold a Back command, only this screen's other commands are removed.
                if (curScreen == null || curScreen.commands == null
                        || !curScreen.commands.contains(cmd)) {
                    controller.removeCommand(cmd);
                }
            }
        }
        shown = false;
        onHidden();
    }

    protected void dismiss() {
        hide();
        onDismissed();
    }

    protected void onShown() {
    }

    protected void onHidden() {
    }

    protected void onDismissed() {
    }

    protected abstract void paint(Graphics graphics);

    public void onResize(int width, int height) {
    }

    public boolean isShown() {
        return shown;
    }

    public int getScreenHeight() {
        return AppDisplay.getDisplayHeight();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void addCommand(Command2 cmd) {
        if (commands == null)
            commands = new CommandSet();
        // This is checked before add, so adding the same command twice pushes it to the display
        // only once.
        boolean firstTime = !commands.contains(cmd);
        commands.add(cmd);
        if (firstTime && shown)
            AppDisplay.getDisplay().addCommand(cmd);
    }

    public void removeCommand(Command2 cmd) {
        if (commands == null) return;
        commands.remove(cmd);
        if (shown && !commands.contains(cmd)) AppDisplay.getDisplay().removeCommand(cmd);
    }

    public Object[] getCommands() {
        // Returns null, not an empty array, until a command has been added.
        if (commands == null) return (null);
        return (commands.toArray());
    }

    public void setTitle(String title) {
        this.title = title;
        if (shown) AppDisplay.getDisplay().setTitle(title);
    }

    public String getTitle() {
        return title;
    }
}
