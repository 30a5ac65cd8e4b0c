// Replacement of Open Source Physics' OSPRuntime, written from the callers in this project (not the real library).
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	/** Whether the tools are loaded: this replacement has none of them */
	public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadExportTool = true;
	private static boolean launcherMode = false;

	/** In launcher mode, closing the main window ends the simulation, not the program */
	public static void setLauncherMode(boolean mode) { launcherMode = mode; }
	public static boolean isLauncherMode() { return launcherMode; }

	/** Sets the look and feel by its name ("Metal", "Nimbus", "system", ...) or class, and whether it decorates windows */
	public static void setLookAndFeel(boolean decorateWindows, String name) {
		String className = "system".equalsIgnoreCase(name) ? UIManager.getSystemLookAndFeelClassName() : name; //$NON-NLS-1$
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
		}
		try {
			UIManager.setLookAndFeel(className);
		} catch (Exception exc) {
			System.err.println("Look and feel not found: " + name); //$NON-NLS-1$
		}
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
	}
}
