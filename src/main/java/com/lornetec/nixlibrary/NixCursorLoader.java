/*
 * Acts as both the CursorLoader and its own LoaderCallbacks. Constructing it restarts the loader
 * under the given id. Each finished load goes to the before listener, then into the bound list's
 * cursor adapter, then to the after listener. Changing the selection updates the query and asks
 * for a reload.
 */
package com.lornetec.nixlibrary;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.widget.AbsListView;
import android.widget.CursorAdapter;
import android.widget.CursorTreeAdapter;
import android.widget.ExpandableListView;

import com.lornetec.nixlibrary.database.Sort;

public class NixCursorLoader<T> extends CursorLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    private final T view;
    private final OnChangeCursorBeforeListener listenerBefore;
    private final OnChangeCursorAfterListener listenerAfter;
    private final OnChangeSelectCursorLoader selectListener;

    /**
     * Uses the fragment's loader manager when a fragment is given, otherwise the activity's.
     * restartLoader replaces any loader under this id and, through onCreateLoader, registers this
     * very instance.
     */
    protected NixCursorLoader(Fragment fragment, FragmentActivity activity, T view, int id, OnChangeCursorBeforeListener listenerBefore, OnChangeCursorAfterListener listenerAfter, OnChangeSelectCursorLoader selectListener, Uri uri, String[] projection, Sort sort, String select, String... args) {
        super(activity, uri, projection, select, args, sort == null ? null : sort.toString());
        this.view = view;
        this.listenerBefore = listenerBefore;
        this.listenerAfter = listenerAfter;
        this.selectListener = selectListener;
        (fragment == null ? activity.getSupportLoaderManager() : fragment.getLoaderManager()).restartLoader(id, null, this);
    }

    /**
     * onContentChanged makes a started loader reload with the new selection, or marks the change
     * for its next start.
     */
    public void changeSelect(String select, String... args) {
        setSelection(select);
        setSelectionArgs(args);
        if (selectListener != null) selectListener.onChangeSelect(select, args);
        onContentChanged();
    }

    protected void changeCursor(T view, Cursor cursor) {
        // ExpandableListView is itself an AbsListView, so it must be tested first; each branch
        // casts the adapter to the matching cursor adapter type.
        if (view instanceof ExpandableListView) ((CursorTreeAdapter) ((ExpandableListView) view).getExpandableListAdapter()).changeCursor(cursor);
        else if (view instanceof AbsListView) ((CursorAdapter) ((AbsListView) view).getAdapter()).changeCursor(cursor);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return this;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Listener order is fixed: before, then the adapter swap, then after.
        if (listenerBefore != null) listenerBefore.onChangeCursorBefore(cursor);
        if (view != null) changeCursor(view, cursor);
        if (listenerAfter != null) listenerAfter.onChangeCursorAfter(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // A null cursor tells the listeners and adapter to drop the old data.
        onLoadFinished(loader, null);
    }
}
