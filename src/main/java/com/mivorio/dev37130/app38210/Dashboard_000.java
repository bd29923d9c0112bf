/*
 * The start screen fills a grid with tiles from DashboardAdapter and, when a tile is tapped,
 * starts the activity whose class name sits at the same position in the activity_000_classes
 * string array. The tapped position is used directly as an index into that array, so tile order
 * and array order must line up. The adapter is created in onCreate and recycled in onDestroy.
 */
package com.mivorio.dev37130.app38210;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The start screen: a grid of tiles, each opening one of the website screens.
 */
public class Dashboard_000 extends SherlockActivity
        implements ClassNameSource, AdapterView.OnItemClickListener {
    private DashboardAdapter adapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_000);
        adapter = new DashboardAdapter(this);
        final GridView gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        // A listener built with this screen is registered on the grid's view tree, so it runs
        // after each global layout pass.
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ColumnCountListener(this));
    }

    /**
     * The website activities in tile order.
     */
    @Override
    public String[] getClassNamesArray(final Context context) {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
            final long id) {
        final Intent intent = new Intent();
        // The array is re-read on every click and indexed by position; a position past its end
        // throws.
        intent.setClassName(this, getClassNamesArray(this)[position]);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The adapter is only assigned in onCreate, so this teardown relies on onCreate having run
        // first.
        adapter.recycle();
        super.onDestroy();
    }
}
