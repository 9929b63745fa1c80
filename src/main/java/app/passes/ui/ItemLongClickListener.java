package app.passes.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a row long press to the adapter's long-click callback with the id currently bound.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PassesAdapter adapter;
    public final PassesAdapter.ViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        PassesAdapter adapter = this.adapter;
        PassesAdapter.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        Intrinsics.checkNotNull(viewHolder.itemId);
        adapter.onItemLongClick.invoke(viewHolder.itemId);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public ItemLongClickListener(PassesAdapter passesAdapter, PassesAdapter.ViewHolder viewHolder) {
        this.adapter = passesAdapter;
        this.holder = viewHolder;
    }
}
