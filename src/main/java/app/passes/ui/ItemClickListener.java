/*
 * Forwards a tap on a list row to the adapter's onItemClick callback, passing the id of the item
 * the row currently shows.
 */
package app.passes.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final PassesAdapter adapter;
    public final PassesAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // itemId is filled in by onBindViewHolder, so a row clicked before it is bound throws here
        // instead of passing null.
        Intrinsics.checkNotNull(holder.itemId);
        adapter.onItemClick.invoke(holder.itemId);
    }

    public ItemClickListener(PassesAdapter passesAdapter, PassesAdapter.ViewHolder viewHolder) {
        this.adapter = passesAdapter;
        this.holder = viewHolder;
    }
}
