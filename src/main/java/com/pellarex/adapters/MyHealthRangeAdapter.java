package com.pellarex.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarex.R;
import com.pellarex.databinding.ItemProgressBinding;
import com.pellarex.model.AllCustomOffset;

import java.util.List;

/**
 * Shows one read-only seek bar per range in result. Rows are treated as ascending ranges, and the
 * thumb appears only on the row whose range holds getValue().
 */
public class MyHealthRangeAdapter extends RecyclerView.Adapter<MyHealthRangeAdapter.ViewHolder> {
    List<AllCustomOffset> result;
    private Context context;


    public MyHealthRangeAdapter(List<AllCustomOffset> result, Context context) {
        this.result = result;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_progress, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The seek bar only displays a value; swallow touches so the user can't move it
        holder.binding.seekBar.setOnTouchListener((v, event) -> true);
        holder.binding.seekBar.setMin((float) result.get(position).getMin());
        holder.binding.seekBar.setMax((float) result.get(position).getMax());
        Log.d("TAG", "onBindViewHolder: Min: " + result.get(position).getMin() + "\n" +
                "Max: " + result.get(position).getMax() + "\n" +
                "Progress: " + result.get(position).getValue());

        // Show the thumb only on the range row that contains the current value
        if (position == 0) {
            // The first row is open below. Any value up to its max puts the thumb here, even one
            // under its min.
            if (result.get(position).getValue() <= result.get(position).getMax()) {
                holder.binding.seekBar.setValue(result.get(position).getValue());
                holder.binding.seekBar.setThumb(result.get(position).getIcon());
            } else {
                // The thumb is cleared explicitly because holders are recycled. Without this, a
                // row could keep the icon from an earlier bind.
                holder.binding.seekBar.setThumb(null);
            }
        } else if (position == result.size() - 1) {
            // The last row is open above. With ranges 0–18.5, 18.5–25 and 25–40, a value of 45
            // lands here. A value equal to a shared edge, such as 25, stays on the row below,
            // whose test takes its own max, so only one row shows the thumb.
            if (result.get(position).getValue() >= result.get(position).getMin()
                    && result.get(position).getValue() > result.get(position - 1).getMax()) {
                holder.binding.seekBar.setValue(result.get(position).getValue());
              holder.binding.seekBar.setThumb(result.get(position).getIcon());
            } else {
                holder.binding.seekBar.setThumb(null);
            }

        } else if (result.get(position).getValue() <= result.get(position).getMax() &&
                result.get(position).getValue() >= result.get(position).getMin() &&
                result.get(position).getValue() > result.get(position - 1).getMax()) {
           holder.binding.seekBar.setValue(result.get(position).getValue());
            holder.binding.seekBar.setThumb(result.get(position).getIcon());
        } else {
            holder.binding.seekBar.setThumb(null);
        }


        holder.binding.seekBar.setProgressDrawable(result.get(position).getColor());
        holder.binding.tvTitle.setText(result.get(position).getTitle());
        // Shows the row's minimum to one decimal place, e.g. 18.5 becomes "18.5" and 25 becomes
        // "25.0".
        holder.binding.tvMax.setText("" + String.format("%.1f", result.get(position).getMin()));
        if (position == 0) {
            // The first row's lower edge is open, so its label is hidden. INVISIBLE keeps the
            // label's space so the row lines up with the others.
            holder.binding.tvMax.setVisibility(View.INVISIBLE);
        } else {
            // A recycled holder may come from the first row.
            holder.binding.tvMax.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {

        return result.size();
    }

    public interface ItemsClick {
        public void OnClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemProgressBinding binding;

        public ViewHolder(ItemProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
