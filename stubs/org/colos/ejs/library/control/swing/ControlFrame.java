// Replacement of the EJS runtime's ControlFrame, written from the callers in this project (not the real library).
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/** A frame; when the control replaces it, only its content, a panel */
public class ControlFrame extends ControlWindow {
	private JFrame frame = null;
	private final JPanel content = new JPanel();
	private boolean exit = false;

	@Override
	protected void setControl(EjsControl control, String name) {
		super.setControl(control, name);
		if (control.isReplaced(name)) return;
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		int screen = EjsControl.getDefaultScreen();
		frame = new JFrame(screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration() : null);
		frame.setContentPane(content);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				if (!exit) return;
				control.getSimulation().onExit();
				if (!OSPRuntime.isLauncherMode()) System.exit(0);
			}
		});
	}

	@Override
	public Object getObject() { return frame != null ? frame : content; }

	@Override
	protected void setVisible(boolean visible) {
		// a frame whose content an applet captured stays hidden
		if (frame != null) frame.setVisible(visible && content.getRootPane() == frame.getRootPane());
	}

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "title": if (frame != null) frame.setTitle(value.toString()); break; //$NON-NLS-1$
		case "layout": content.setLayout(toLayout(value)); break; //$NON-NLS-1$
		case "background": content.setBackground(toColor(value)); break; //$NON-NLS-1$
		case "exit": exit = toBoolean(value); break; //$NON-NLS-1$
		case "visible": show(toBoolean(value)); break; //$NON-NLS-1$
		case "size": //$NON-NLS-1$
			int[] size = toInts(value);
			if (frame != null) frame.setSize(size[0], size[1]);
			else content.setPreferredSize(new Dimension(size[0], size[1]));
			break;
		case "location": //$NON-NLS-1$
			int[] location = toInts(value);
			if (frame == null) break;
			Rectangle screen = frame.getGraphicsConfiguration().getBounds();
			frame.setLocation(screen.x + location[0], screen.y + location[1]);
			break;
		default: // waitForReset: the windows show once the simulation is reset
		}
	}
}
