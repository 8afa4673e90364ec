/*
 * Receives each delivered cursor, null on reset, after the view updates.
 */
package com.lornetec.nixlibrary;

import android.database.Cursor;

public interface OnChangeCursorAfterListener {

    void onChangeCursorAfter(Cursor cursor);
}
