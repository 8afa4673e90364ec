/*
 * Fluent builder that sets up a cursor query and binds its results to a RecyclerView. A caller
 * starts with a static create method and chains projection, sort, where and listener settings,
 * which the base builder stores. register then builds a CursorRecyclerLoader from those stored
 * values. The overrides only narrow the return type so the chain stays on this class.
 */
package com.lornetec.nixlibrary;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.lornetec.nixlibrary.utils.NixUri;

public class LoaderRecyclerBuilder extends NixLoaderBuilder {

    /**
     * Package-private; outside callers use create, which takes the Uri from a NixUri.
     */
    LoaderRecyclerBuilder(@NonNull FragmentActivity activity, @Nullable Fragment fragment, @NonNull Uri uri) {
        super(activity, fragment, uri);
    }

    /**
     * Reads the fields when called, so settings chained after register don't reach the returned
     * loader.
     */
    public CursorRecyclerLoader register(@NonNull RecyclerView recyclerView, int id) {
        return new CursorRecyclerLoader(fragment, activity, recyclerView, id, listenerBefore, listenerAfter, selectListener, uri, projection, sort, select, args);
    }

    /**
     * Takes the activity from the fragment, so the fragment should be attached when this runs.
     */
    public static LoaderRecyclerBuilder create(NixUri nixUri, @NonNull Fragment fragment) {
        return new LoaderRecyclerBuilder(fragment.getActivity(), fragment, nixUri.getUri());
    }

    /**
     * Passes no fragment, so the loader is tied to the activity alone.
     */
    public static LoaderRecyclerBuilder create(NixUri nixUri, @NonNull FragmentActivity activity) {
        return new LoaderRecyclerBuilder(activity, null, nixUri.getUri());
    }

    /**
     * Returns this with the narrower type so register(RecyclerView, int) stays reachable in a
     * chain.
     */
    @Override
    public LoaderRecyclerBuilder projection(@Nullable String... names) {
        super.projection(names);
        return this;
    }

    @Override
    public LoaderRecyclerBuilder sortAsc(String filed, @Nullable String... filedOther) {
        super.sortAsc(filed, filedOther);
        return this;
    }

    @Override
    public LoaderRecyclerBuilder sortDesc(String filed, @Nullable String... filedOther) {
        super.sortDesc(filed, filedOther);
        return this;
    }

    @Override
    public LoaderRecyclerBuilder where(@NonNull String select, @NonNull String... selectArgs) {
        super.where(select, selectArgs);
        return this;
    }

    @Override
    public LoaderRecyclerBuilder where(@NonNull String select) {
        super.where(select);
        return this;
    }

    @Override
    public LoaderRecyclerBuilder setWhereListener(@NonNull OnChangeSelectCursorLoader listener) {
        super.setWhereListener(listener);
        return this;
    }

    @Override
    public LoaderRecyclerBuilder changeCursorBeforeListener(@NonNull OnChangeCursorBeforeListener listener) {
        super.changeCursorBeforeListener(listener);
        return this;
    }

    @Override
    public LoaderRecyclerBuilder changeCursorAfterListener(@NonNull OnChangeCursorAfterListener listener) {
        super.changeCursorAfterListener(listener);
        return this;
    }

    /**
     * Deprecated here because this builder targets RecyclerView; the call still goes unchanged to
     * the base builder.
     */
    @Override
    @Deprecated
    public NixCursorLoader<AbsListView> register(@NonNull AbsListView absListView, int id) {
        return super.register(absListView, id);
    }

    @Override
    @Deprecated
    public NixCursorLoader<ExpandableListView> register(@NonNull ExpandableListView expandableListView, int id) {
        return super.register(expandableListView, id);
    }

    @Override
    @Deprecated
    public NixCursorLoader register(int id) {
        return super.register(id);
    }
}
