/*
 * Lists paired devices, giving each PairedDeviceList to the devices_item_row layout through its
 * data-binding variable. Tapping a row opens DeviceDetailsActivity and passes that device as the
 * "data" extra. The list and the context come from the caller; the list is read at bind time and
 * when a row is tapped.
 */
package com.pellarex.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarex.R;
import com.pellarex.databinding.DevicesItemRowBinding;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;
import com.pellarex.ui.newui.ui.DeviceDetailsActivity;

import java.util.List;

public class MyDeviceAdapter extends RecyclerView.Adapter<MyDeviceAdapter.ViewHolder> {
    List<PairedDeviceList> pairedDeviceLists;
    private Context context;
    ItemsClick itemsClick;


    /**
     * The context is used later to start activities, so it must be able to launch
     * DeviceDetailsActivity.
     */
    public MyDeviceAdapter(List<PairedDeviceList> pairedDeviceLists, Context context) {
        this.pairedDeviceLists = pairedDeviceLists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DevicesItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.devices_item_row, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The whole device object goes to the layout, which chooses the fields it shows.
        holder.binding.setObj(pairedDeviceLists.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, DeviceDetailsActivity.class);
                // The device is read from the list when the row is tapped, at the position the row
                // had when it was bound.
                intent.putExtra("data", pairedDeviceLists.get(position));
                context.startActivity(intent);


            }
        });


    }

    @Override
    public int getItemCount() {

        // The row count follows the list size, so an empty list shows no rows.
        return pairedDeviceLists.size();
    }

    public interface ItemsClick {
        public void OnClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public DevicesItemRowBinding binding;

        public ViewHolder(DevicesItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
