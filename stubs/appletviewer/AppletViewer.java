// Plain stand-in for a browser's applet host (there is no applet viewer in Java 17): it does the browser's part and no more.
package appletviewer;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.JFrame;

/**
 * Runs an applet in a window: java appletviewer.AppletViewer CLASS [name=value ...]. The applet gets its class
 * folder as code base and the name=value pairs as parameters ("width" and "height" size the window); the host
 * calls init() and start(), and stop() when the window closes.
 */
public class AppletViewer implements AppletStub {
	private final Map<String, String> parameters;
	private final URL codeBase;

	public AppletViewer(Map<String, String> parameters, URL codeBase) {
		this.parameters = parameters;
		this.codeBase = codeBase;
	}

	public static void main(String[] args) throws Exception {
		JApplet applet = (JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Map<String, String> parameters = new HashMap<String, String>();
		for (int i = 1; i < args.length; i++) parameters.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
		applet.setStub(new AppletViewer(parameters, applet.getClass().getProtectionDomain().getCodeSource().getLocation()));
		JFrame frame = new JFrame(args[0]);
		frame.add(applet);
		frame.setSize(Integer.parseInt(parameters.getOrDefault("width", "300")), Integer.parseInt(parameters.getOrDefault("height", "322"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.setVisible(true);
		applet.init();
		applet.start();
		frame.validate();
	}

	@Override
	public boolean isActive() { return true; }
	@Override
	public URL getDocumentBase() { return codeBase; }
	@Override
	public URL getCodeBase() { return codeBase; }
	@Override
	public String getParameter(String name) { return parameters.get(name); }
	/** There is no browser around the applet */
	@Override
	public AppletContext getAppletContext() { return null; }
	@Override
	public void appletResize(int width, int height) {
	}
}
