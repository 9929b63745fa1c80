/*
 * Binds a list of stored pass entries to RecyclerView rows, each showing an alias and a value.
 * onCreateViewHolder inflates a row and builds a ViewHolder, which attaches the click and
 * long-click listeners once. onBindViewHolder then writes the row's text and item id into the
 * holder, and those listeners read that id to call the adapter's two callbacks. The list passed to
 * the constructor is kept by reference and read on each call.
 */
package app.passes.ui;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import observers.UiActions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import databinding.RecyclerViewItemBinding;

import dev.allato.pelnovik.R;

import kotlin.jvm.functions.Function1;

import java.util.List;

import dao.LibpassDao;

import androidx.viewbinding.ViewBindings;

/**
 * Shows pass items in a list. The UiActions methods all forward to uiActions.
 */
public final class PassesAdapter extends RecyclerView.Adapter implements UiActions {
    public final List<DatabaseLoader.PlaceholderItem> items;
    public final UiActions uiActions;
    public final Function1<Integer, Unit> onItemClick;
    public final Function1<Integer, Unit> onItemLongClick;

    /**
     * Holds one row's views. itemId changes on every bind, because RecyclerView reuses holders for
     * different positions.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView aliasView;
        public Integer itemId;
        public final TextView valueView;

        public ViewHolder(RecyclerViewItemBinding binding) {
            super((LinearLayoutCompat) binding.root);
            TextView aliasView = (TextView) binding.itemAlias;
            Intrinsics.checkNotNullExpressionValue(aliasView, "binding.itemAlias");
            this.aliasView = aliasView;
            TextView valueView = (TextView) binding.itemValue;
            Intrinsics.checkNotNullExpressionValue(valueView, "binding.itemValue");
            this.valueView = valueView;
            View rootView = (LinearLayoutCompat) binding.root;
            // Listeners are set once here rather than on each bind, so they read itemId at click
            // time instead of capturing a fixed id.
            rootView.setOnClickListener(new ItemClickListener(PassesAdapter.this, this));
            rootView.setOnLongClickListener(new ItemLongClickListener(PassesAdapter.this, this));
        }
    }

    public PassesAdapter(
            UiActions uiActions,
            List<DatabaseLoader.PlaceholderItem> items,
            Function1<? super Integer, Unit> onItemClick,
            Function1<? super Integer, Unit> onItemLongClick) {
        Intrinsics.checkNotNullParameter(uiActions, "uiActions");
        Intrinsics.checkNotNullParameter(items, "values");
        this.uiActions = uiActions;
        this.items = items;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.onItemLongClick = (Function1<Integer, Unit>) onItemLongClick;
    }

    @Override
    public LibpassDao getPelnovikRepository() {
        return this.uiActions.getPelnovikRepository();
    }

    @Override
    public void showToast(int res, int length) {
        this.uiActions.showToast(res, length);
    }

    @Override
    public int getItemCount() {
        // The count comes from the live list, so adding or removing items changes it at once.
        // RecyclerView redraws only after it is notified of the change.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);
        // missingId tracks which child lookup failed, so the error names the missing view.
        int missingId = R.id.item_alias;
        TextView itemAlias = (TextView) ViewBindings.findChildViewById(view, R.id.item_alias);
        if (itemAlias != null) {
            missingId = R.id.item_value;
            TextView itemValue = (TextView) ViewBindings.findChildViewById(view, R.id.item_value);
            if (itemValue != null) {
                return new ViewHolder(new RecyclerViewItemBinding((LinearLayoutCompat) view, itemAlias,
                        itemValue));
            }
        }
        // Reached when either child view is absent. For a layout lacking item_value, the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getDimenPixels(int res) {
        return this.uiActions.getDimenPixels(res);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position runs from 0 to getItemCount minus one, so each items.get(position) below stays
        // in range.
        ViewHolder viewHolder = (ViewHolder) holder;

        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // So onClick I know what item I'm clicking
        viewHolder.itemId = this.items.get(position).id;

        viewHolder.aliasView.setText(items.get(position).alias);
        viewHolder.valueView.setText(items.get(position).value);
    }

    @Override
    public SharedPreferences getPreferences() {
        return this.uiActions.getPreferences();
    }

    @Override
    public String getString(int res, Object... args) {
        return this.uiActions.getString(res, args);
    }
}
