/*
 * Shows history as a two-level list: each outer row displays one Result's name and holds its own
 * vertical RecyclerView of that result's detail entries, bound through HistoryDetailAdapter. The
 * adapter keeps the list passed to its constructor, so changes to that list appear once the caller
 * notifies the adapter.
 */
package com.pellarex.adapters.historyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarex.R;
import com.pellarex.model.history.Result;
import com.pellarex.widget.TextViewQuicksandBold;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ItemRowHolder> {

    private ArrayList<Result> dataList;

    private Context mContext;
    public HistoryAdapter(Context context, ArrayList<Result> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_row, null);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, final int position) {

        final String sectionName = dataList.get(position).getName();

        final ArrayList singleSectionItems = dataList.get(position).getDetails();

        itemRowHolder.itemTitle.setText(sectionName);


        // A new inner adapter and layout manager are built on every bind, so a recycled row shows
        // the details of its current position rather than those of the row it last held.
        HistoryDetailAdapter itemListDataAdapter = new HistoryDetailAdapter(mContext, singleSectionItems);

        itemRowHolder.recycler_view_list.setHasFixedSize(true);
        itemRowHolder.recycler_view_list.setLayoutManager(new LinearLayoutManager(mContext));
        itemRowHolder.recycler_view_list.setAdapter(itemListDataAdapter);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return (null != dataList ? dataList.size() : 0);
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected TextViewQuicksandBold itemTitle;

        protected RecyclerView recycler_view_list;

        public ItemRowHolder(View view) {
            super(view);


            this.itemTitle = view.findViewById(R.id.itemTitle);


            this.recycler_view_list = view.findViewById(R.id.recycler_view_list);

        }

    }

}
