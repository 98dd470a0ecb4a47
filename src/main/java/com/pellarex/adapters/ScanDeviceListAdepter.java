/*
 * Lists devices found by a scan, giving each PairedDeviceList to the paired_device_list_row layout
 * through its data-binding variable. When a row is tapped, the device object is passed to the
 * ItemsClick callback supplied by the caller. The adapter itself starts nothing.
 */
package com.pellarex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarex.R;
import com.pellarex.databinding.PairedDeviceListRowBinding;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;

import java.util.List;

public class ScanDeviceListAdepter extends RecyclerView.Adapter<ScanDeviceListAdepter.ViewHolder> {
    List<PairedDeviceList> pairedDeviceLists;
    private Context context;
    ItemsClick itemsClick;


    /**
     * The callback is called on every row tap, so it must be set before rows can be tapped.
     */
    public ScanDeviceListAdepter(List<PairedDeviceList> pairedDeviceLists, Context context, ItemsClick itemsClick) {
        this.pairedDeviceLists = pairedDeviceLists;
        this.context = context;
        this.itemsClick = itemsClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PairedDeviceListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.paired_device_list_row, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The whole device object goes to the layout, which chooses the fields it shows.
        holder.binding.setObj(pairedDeviceLists.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device itself is passed instead of a position, so the caller does not need
                // to look it up in the list.
                itemsClick.OnClick(pairedDeviceLists.get(position));



            }
        });


    }

    @Override
    public int getItemCount() {

        // The row count follows the list size, so an empty scan result shows no rows.
        return pairedDeviceLists.size();
    }

    /**
     * Receives the device from the tapped row.
     */
    public interface ItemsClick {
        public void OnClick(PairedDeviceList pairedDeviceList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public PairedDeviceListRowBinding binding;

        public ViewHolder(PairedDeviceListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
