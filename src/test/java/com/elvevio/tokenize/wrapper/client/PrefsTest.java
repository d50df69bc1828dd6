/*
 * Checks caller-held HTTP and SSL preferences: how LibraryToUse.fromString maps text, how
 * addHeader treats a repeated name, and which SslPrefs arguments take part in equals and hashCode.
 */
package com.elvevio.tokenize.wrapper.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.elvevio.tokenize.wrapper.client.HttpPrefs.LibraryToUse;

import org.junit.Test;

public class PrefsTest {

	@Test
	public void callerHeldPreferences() {
		// Only "LEGACY" maps to LEGACY here; "ok", any other text and null all give OkHttp.
		assertSame(LibraryToUse.LEGACY, LibraryToUse.fromString("LEGACY"));
		assertSame(LibraryToUse.OkHttp, LibraryToUse.fromString("ok"));
		assertSame(LibraryToUse.OkHttp, LibraryToUse.fromString("other"));
		assertSame(LibraryToUse.OkHttp, LibraryToUse.fromString(null));

		// A second addHeader under "a" replaces the first value, so two names remain and "a" maps
		// to 2.
		HttpPrefs prefs = new HttpPrefs().addHeader("a", 1).addHeader("a", 2).addHeader("b", "x");
		assertEquals(2, prefs.getExtraHeaders().size());
		assertEquals(2, prefs.getExtraHeaders().get("a"));

		SslPrefs noFile = new SslPrefs(null, null, true, false);
		SslPrefs withFile = new SslPrefs("a.jks", null, true, false);
		assertNotEquals(noFile, withFile);
		assertNotEquals(withFile, noFile);
		// This differs from withFile only in the second argument, yet the test expects equal
		// objects and hash codes, while a changed last boolean makes them unequal.
		assertEquals(withFile, new SslPrefs("a.jks", "secret", true, false));
		assertEquals(withFile.hashCode(), new SslPrefs("a.jks", "secret", true, false).hashCode());
		assertEquals(noFile, new SslPrefs(null, null, true, false));
		assertNotEquals(withFile, new SslPrefs("a.jks", null, true, true));
	}
}
