/*
 * Loads cursor data into a RecyclerView by reusing the NixCursorLoader machinery and handing each
 * new or cleared cursor to the view's CursorRecyclerAdapter before the base class handles it.
 */
package com.lornetec.nixlibrary;

import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.lornetec.nixlibrary.database.Sort;
import com.lornetec.nixlibrary.recycler.CursorRecyclerAdapter;

public class CursorRecyclerLoader extends NixCursorLoader<RecyclerView> {

    /**
     * Protected, so outside this package instances come from LoaderRecyclerBuilder.register or a
     * subclass.
     */
    protected CursorRecyclerLoader(@Nullable Fragment fragment, @NonNull FragmentActivity activity, @NonNull RecyclerView recyclerView, int id, @Nullable OnChangeCursorBeforeListener listenerBefore, @Nullable OnChangeCursorAfterListener listenerAfter, @Nullable OnChangeSelectCursorLoader selectListener, @Nullable Uri uri, @Nullable String[] projection, @Nullable Sort sort, @Nullable String select, @Nullable String... args) {
        super(fragment, activity, recyclerView, id, listenerBefore, listenerAfter, selectListener, uri, projection, sort, select, args);
    }

    @Override
    protected void changeCursor(@NonNull RecyclerView recyclerView, @Nullable Cursor cursor) {
        ((CursorRecyclerAdapter) recyclerView.getAdapter()).changeCursor(cursor);
        super.changeCursor(recyclerView,cursor);
    }
}
