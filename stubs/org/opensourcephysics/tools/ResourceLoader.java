// Replacement of Open Source Physics' ResourceLoader, written from the callers in this project (not the real library).
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds resources in the class path, as URLs or as files, through a list of search paths */
public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	/** A path in the applet's jar */
	public static void addAppletSearchPath(String path) { addSearchPath(path); }

	/** The resource named, in the first search path that has it, or null */
	public static URL getResource(String name) {
		// Gives a URL, unlike Open Source Physics' ResourceLoader, whose getResource gives a
		// Resource.
		for (String path : searchPaths) {
			URL url = find((path + name).replace("/./", "/")); //$NON-NLS-1$ //$NON-NLS-2$
			if (url != null) return url;
		}
		return find(name);
	}

	private static URL find(String name) {
		try {
			if (name.contains(":")) { //$NON-NLS-1$
				URL url = new URL(name);
				try (InputStream stream = url.openStream()) { return url; }
			}
			URL url = ResourceLoader.class.getClassLoader().getResource(name.replaceFirst("^/", "")); //$NON-NLS-1$ //$NON-NLS-2$
			if (url != null) return url;
			File file = new File(name);
			return file.exists() ? file.toURI().toURL() : null;
		} catch (Exception exc) {
			return null;
		}
	}
}
