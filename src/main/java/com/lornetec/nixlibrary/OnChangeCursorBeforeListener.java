/*
 * Receives each delivered cursor, null on reset, before the view updates.
 */
package com.lornetec.nixlibrary;

import android.database.Cursor;

public interface OnChangeCursorBeforeListener {

    void onChangeCursorBefore(Cursor cursor);
}
