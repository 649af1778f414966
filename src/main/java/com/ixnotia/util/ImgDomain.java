/*
 * The domain is read once, when the class loads. A missing bundle or key stops the class from
 * loading.
 */
package com.ixnotia.util;

import java.util.ResourceBundle;

/** Turns a stored image path into a full URL on the image domain of the domain bundle, and back. */
public class ImgDomain {

	private static final String domain = ResourceBundle.getBundle("domain").getString("imgDomain");

	public static String GetFullImgUrl(String path) {
		if (path == null || path.isEmpty() || path.startsWith("http")) {
			return path;
		}
		// Example: "a/b.jpg" becomes domain + "/a/b.jpg". Null, empty or http paths come back
		// unchanged.
		return domain + (path.startsWith("/") ? path : "/" + path);
	}

	/** The same image in the size variant path_sizexsize.ext. */
	public static String GetFullImgUrl(String path, int size) {
		String url = GetFullImgUrl(path);
		if (url == null || url.isEmpty()) {
			return url;
		}
		int dot = url.lastIndexOf('.');
		String suffix = "_" + size + "x" + size;
		// The suffix goes before the last dot only if that dot follows the last slash. For
		// example, "/a/b.jpg" with 60 gives "/a/b_60x60.jpg", while "/a.b/c" gives "/a.b/c_60x60".
		return dot > url.lastIndexOf('/') ? url.substring(0, dot) + suffix + url.substring(dot) : url + suffix;
	}

	public static String GetFullImgUrl_product(String path, int size) {
		return GetFullImgUrl(path, size);
	}

	public static String ReplitImgDoMain(String url) {
		// Only an exact domain prefix is removed, which undoes GetFullImgUrl.
		return url != null && url.startsWith(domain) ? url.substring(domain.length()) : url;
	}
}
