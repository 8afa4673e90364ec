/*
 * RecyclerView adapter whose item count follows a swappable cursor; subclasses read rows from the
 * protected field.
 */
package com.lornetec.nixlibrary.recycler;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;

public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Cursor cursor;

    public void changeCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null cursor, as after a loader reset, shows zero items.
        return cursor == null ? 0 : cursor.getCount();
    }
}
