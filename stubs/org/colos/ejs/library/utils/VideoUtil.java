// Plain stand-in for the EJS runtime's VideoUtil: the simulation only makes one; no video is captured.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
