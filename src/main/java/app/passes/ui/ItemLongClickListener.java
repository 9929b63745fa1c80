/*
 * Forwards a long press on a list row to the adapter's onItemLongClick callback, passing the row's
 * current item id.
 */
package app.passes.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PassesAdapter adapter;
    public final PassesAdapter.ViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Intrinsics.checkNotNull(holder.itemId);
        adapter.onItemLongClick.invoke(holder.itemId);
        // Returning true marks the long press as handled, so Android does not also deliver a
        // normal click for it.
        return true;
    }

    public ItemLongClickListener(PassesAdapter passesAdapter, PassesAdapter.ViewHolder viewHolder) {
        this.adapter = passesAdapter;
        this.holder = viewHolder;
    }
}
