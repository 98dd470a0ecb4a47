/*
 * Binds one section's history entries into rows of weight, BMI and time. Weight is shown as stored
 * or converted through Util.kgTo, depending on the unit saved under the "unit" preference. BMI is
 * reformatted to two decimals. The creation timestamp is rewritten by convertDatemember into a
 * date line and a time line.
 */
package com.pellarex.adapters.historyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarex.R;
import com.pellarex.model.HistoryModel;
import com.pellarex.util.Util;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HistoryDetailAdapter extends RecyclerView.Adapter<HistoryDetailAdapter.SingleItemRowHolder> {

    private ArrayList<HistoryModel.ResultBean> itemsList;
    private Context mContext;

    public HistoryDetailAdapter(Context context, ArrayList<HistoryModel.ResultBean> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_history_adapter, null);

        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {

        HistoryModel.ResultBean singleItem = itemsList.get(position);
        // A "--" or empty weight shows "--"; a saved unit other than KG, LB or ST leaves the
        // weight text as it is.
        if (singleItem.getWeight().equalsIgnoreCase("--") || singleItem.getWeight().equalsIgnoreCase("")) {
            holder.weight_value.setText("--");
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("KG")) {

            // parseFloat throws on text that is not a number, and nothing here catches it;
            // "72.456" shows as 72.46, with the decimal separator of the device's default locale.
            float data = Float.parseFloat(singleItem.getWeight());
            holder.weight_value.setText(String.format("%.2f", data));
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("LB")) {
            // The stored weight and the target unit go to Util.kgTo, and its string result is
            // parsed and rounded the same way as in the KG case.
            float data = Float.parseFloat(Util.kgTo(singleItem.getWeight(), "LB"));
            holder.weight_value.setText(String.format("%.2f", data));
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("ST")) {
            float data = Float.parseFloat(Util.kgTo(singleItem.getWeight(), "ST"));
            holder.weight_value.setText(String.format("%.2f", data));
        }

        if (singleItem.getBmi().equalsIgnoreCase("--") || singleItem.getBmi().equalsIgnoreCase("")) {
            holder.bmi.setText("--");
        } else {
            float dataBmi = Float.parseFloat(singleItem.getBmi());
            holder.bmi.setText(String.format("%.2f", dataBmi));
        }
        holder.time.setText(HistoryDetailAdapter.convertDatemember(singleItem.getCreated_on()));

    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView weight_value;
        protected TextView bmi;
        protected TextView time;

        public SingleItemRowHolder(View view) {
            super(view);
            weight_value = view.findViewById(R.id.tvWeight);
            bmi = view.findViewById(R.id.tvBmi);
            time = view.findViewById(R.id.tvTime);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string and reformats it as dd-MM-yyyy hh:mm a, then splits on
     * spaces to put the date on one line and the 12-hour time with its marker on the next, so a
     * 14:07:00 time becomes 02:07 PM. A null or unparsable input is caught and logged, and the
     * method returns an empty string.
     */
    public static String convertDatemember(String createOn) {
        String converted_date = "";
        try {
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date newDate = spf.parse(createOn);
            spf = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
            String date = spf.format(newDate);
            String[] item = date.split(" ");
            converted_date = item[0] + "\n" + item[1] + " " + item[2];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return converted_date;
    }
}
