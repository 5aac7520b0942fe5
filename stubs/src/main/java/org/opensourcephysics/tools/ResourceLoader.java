/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Finds resources in the class path, in folders and at URLs, through its search paths. */
public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<String>();

  /** A folder, a folder of the class path or a URL where resources are looked for */
  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** A folder of the applet's jar where resources are looked for */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The resource of this name, in each search path in the order added and then as it is, or null */
  public static URL getResource(String name) {
    String relative = name.startsWith("./") ? name.substring(2) : name;
    for (String path : searchPaths) {
      URL url = find(path.endsWith("/") ? path + relative : path + "/" + relative);
      if (url != null) return url;
    }
    return find(relative);
  }

  private static URL find(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    if (url != null) return url;
    if (name.contains(":/")) {
      try (InputStream stream = new URL(name.replace(" ", "%20")).openStream()) {
        return new URL(name.replace(" ", "%20"));
      }
      catch (Exception exc) { return null; }
    }
    File file = new File(name);
    try { return file.isFile() ? file.toURI().toURL() : null; }
    catch (Exception exc) { return null; }
  }
}
