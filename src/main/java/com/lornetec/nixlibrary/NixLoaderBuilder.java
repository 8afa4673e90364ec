/*
 * Gathers a URI, projection, sort order, selection and listeners through chained setters. register
 * then hands them to a new NixCursorLoader, which starts itself under the given id. The builder
 * keeps its state after register, so several loaders can come from one configuration.
 */
package com.lornetec.nixlibrary;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.lornetec.nixlibrary.database.Sort;

public class NixLoaderBuilder {

    final FragmentActivity activity;
    final Fragment fragment;
    final Uri uri;
    String[] projection;
    Sort sort;
    String select;
    String[] args;
    OnChangeSelectCursorLoader selectListener;
    OnChangeCursorBeforeListener listenerBefore;
    OnChangeCursorAfterListener listenerAfter;

    NixLoaderBuilder(FragmentActivity activity, Fragment fragment, Uri uri) {
        this.activity = activity;
        this.fragment = fragment;
        this.uri = uri;
    }

    public NixLoaderBuilder projection(String... names) {
        projection = names;
        return this;
    }

    /**
     * Ascending and descending calls share one lazily created Sort and append in call order, e.g.
     * sortDesc("qty") then sortAsc("name", "_id") gives "qty DESC, name ASC, _id ASC".
     */
    public NixLoaderBuilder sortAsc(String filed, String... filedOther) {
        (sort == null ? sort = new Sort() : sort).add(" ASC", filed, filedOther);
        return this;
    }

    public NixLoaderBuilder sortDesc(String filed, String... filedOther) {
        (sort == null ? sort = new Sort() : sort).add(" DESC", filed, filedOther);
        return this;
    }

    public NixLoaderBuilder where(String select, String... selectArgs) {
        this.select = select;
        args = selectArgs;
        return this;
    }

    public NixLoaderBuilder where(String select) {
        // The cast makes the whole args array null rather than an array holding one null element.
        return where(select, (String[]) null);
    }

    public NixLoaderBuilder setWhereListener(OnChangeSelectCursorLoader listener) {
        selectListener = listener;
        return this;
    }

    public NixLoaderBuilder changeCursorBeforeListener(OnChangeCursorBeforeListener listener) {
        listenerBefore = listener;
        return this;
    }

    public NixLoaderBuilder changeCursorAfterListener(OnChangeCursorAfterListener listener) {
        listenerAfter = listener;
        return this;
    }

    public NixCursorLoader<AbsListView> register(AbsListView absListView, int id) {
        return loader(absListView, id);
    }

    public NixCursorLoader<ExpandableListView> register(ExpandableListView expandableListView, int id) {
        return loader(expandableListView, id);
    }

    /**
     * With no view, loads reach only the listeners.
     */
    public NixCursorLoader register(int id) {
        return loader(null, id);
    }

    /**
     * Each call builds a new loader; reusing an id restarts that id with the new loader.
     */
    private <T> NixCursorLoader<T> loader(T view, int id) {
        return new NixCursorLoader<>(fragment, activity, view, id, listenerBefore, listenerAfter, selectListener, uri, projection, sort, select, args);
    }
}
