/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A language of a model's texts: "_default_" (the model's own texts) or a locale such as "es" or "en_GB". */
public class LocaleItem {
  private static final Map<String, LocaleItem> ITEMS = new ConcurrentHashMap<String, LocaleItem>();
  private final String name;
  private final Locale locale;

  private LocaleItem(String name, Locale locale) {
    this.name = name;
    this.locale = locale;
  }

  /** The one item of this name, or null for a name that is not a locale */
  public static LocaleItem getLocaleItem(String name) {
    if (name == null || name.isEmpty()) return null;
    return ITEMS.computeIfAbsent(name, key -> new LocaleItem(key,
        "_default_".equals(key) ? Locale.ROOT : Locale.forLanguageTag(key.replace('_', '-'))));
  }

  public boolean isDefaultItem() { return "_default_".equals(name); }

  public Locale getLocale() { return locale; }
}
