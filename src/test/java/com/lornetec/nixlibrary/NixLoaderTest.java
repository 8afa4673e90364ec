/*
 * Checks with Robolectric that a recycler loader registers under its id, builds the sort order,
 * fills the adapter and calls its listeners in order.
 */
package com.lornetec.nixlibrary;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lornetec.nixlibrary.recycler.CursorRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NixLoaderTest {

    @Test
    public void deliversCursors() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        StringBuilder log = new StringBuilder();
        RecyclerView view = new RecyclerView(activity);
        view.setAdapter(new CursorRecyclerAdapter() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) { return null; }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
        });
        // The sort calls accumulate into one clause. The log records listener calls: '<' before
        // and '>' after each delivered cursor, then the selection.
        LoaderRecyclerBuilder builder = LoaderRecyclerBuilder.create(() -> Uri.EMPTY, activity)
                .sortDesc("qty").sortAsc("name", "_id").setWhereListener((select, args) -> log.append(select))
                .changeCursorBeforeListener(cursor -> log.append("<")).changeCursorAfterListener(cursor -> log.append(">"));
        CursorRecyclerLoader loader = builder.register(view, 1);
        assertEquals(loader, activity.getSupportLoaderManager().getLoader(1));
        assertEquals("qty DESC, name ASC, _id ASC", loader.getSortOrder());
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        cursor.newRow().add(1);
        // Delivering the one-row cursor directly, without a real query, should leave the adapter
        // with one item.
        loader.onLoadFinished(loader, cursor);
        assertEquals(1, view.getAdapter().getItemCount());
        // A view-less loader still calls both listeners, adding a second "<>".
        builder.register(2).onLoadFinished(loader, cursor);
        // The selection listener appends only the selection string, giving "<><>qty < ?".
        loader.changeSelect("qty < ?", "2");
        assertEquals("<><>qty < ?", log.toString());
        // Joining the selection and its first argument checks that both were stored.
        assertEquals("qty < ?2", loader.getSelection() + loader.getSelectionArgs()[0]);
    }
}
