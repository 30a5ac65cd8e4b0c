// Replacement of the EJS runtime's LocaleItem, written from the callers in this project (not the real library).
package org.colos.ejs.library.utils;

/** A locale a page is written for, or the default one ("_default_") */
public class LocaleItem {
	private static final String DEFAULT = "_default_"; //$NON-NLS-1$
	private final String keyword;

	private LocaleItem(String keyword) { this.keyword = keyword; }

	/** The item for "_default_" or a locale such as "es" or "es_ES"; null for anything else */
	public static LocaleItem getLocaleItem(String keyword) {
		if (keyword != null && (DEFAULT.equals(keyword) || keyword.matches("[a-z]{2,3}(_[A-Z]{2})?"))) return new LocaleItem(keyword); //$NON-NLS-1$
		return null;
	}

	public boolean isDefaultItem() { return DEFAULT.equals(keyword); }

	@Override
	public boolean equals(Object other) {
		return other instanceof LocaleItem && keyword.equals(((LocaleItem) other).keyword);
	}

	@Override
	public int hashCode() { return keyword.hashCode(); }
}
