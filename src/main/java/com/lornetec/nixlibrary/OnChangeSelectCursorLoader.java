/*
 * Told the new selection and arguments before the loader reloads.
 */
package com.lornetec.nixlibrary;

public interface OnChangeSelectCursorLoader {

    void onChangeSelect(String select, String... args);
}
