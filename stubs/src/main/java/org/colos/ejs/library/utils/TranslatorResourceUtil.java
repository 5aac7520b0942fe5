/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The translations of a model's texts: the resource bundle of this name, where one ships. */
public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  /** The translation of a key for a locale (not that of the default locale), or null where there is none */
  public String getString(String key, Locale locale) {
    try {
      return ResourceBundle.getBundle(bundleName, locale,
          ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT)).getString(key);
    }
    catch (MissingResourceException exc) { return null; }
  }
}
