/*
 * Single-method supplier of a URI, usable as a lambda.
 */
package com.lornetec.nixlibrary.utils;

import android.net.Uri;

public interface NixUri {

    Uri getUri();
}
