/*
 * Recycler adapter over an observable list of AnswerItem, where each item's layout id serves as
 * its view type.
 */
package io.soltatro.assistant.main.adapter;

import androidx.databinding.ObservableArrayList;

import framework.adapter.BaseRecyclerAdapter;
import framework.viewmodel.BaseViewModel;

import io.soltatro.assistant.core.entity.item.AnswerItem;

public class SoltatroAdapter extends BaseRecyclerAdapter<AnswerItem> {

    public  SoltatroAdapter(ObservableArrayList<AnswerItem> items, BaseViewModel viewModel) {
        super(items, viewModel);
    }

    @Override
    public int getItemViewType(int position) {
        // Because the layout resource id is the type, items sharing a layout share a view type,
        // and getLayoutId can hand the type straight back as the layout.
        return getItem(position).getLayoutId();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType;
    }
}
