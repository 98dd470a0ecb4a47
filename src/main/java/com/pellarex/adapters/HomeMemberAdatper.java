/*
 * Shows each family member as a row with their full name and a round profile picture, built
 * through data binding from member_list_row. Tapping a row makes that member the active one: their
 * details are written to shared Prefs under the member_* keys, "user" is set to "MEMBER", and only
 * then is the owning HomeFragment told to switch users. The adapter and the fragment share no
 * state except those Prefs entries.
 */
package com.pellarex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarex.R;
import com.pellarex.databinding.MemberListRowBinding;
import com.pellarex.model.LoginResOffset;
import com.pellarex.ui.newui.ui.home.HomeFragment;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class HomeMemberAdatper extends RecyclerView.Adapter<HomeMemberAdatper.ViewHolder> {
    /**
     * The caller's list is kept by reference, so both binding and the row count read it directly.
     * After the list changes, the RecyclerView needs a notify call before it shows the change.
     */
    List<LoginResOffset.ResultBean.UserMemberBean> memberList;
    private Context context;
    ItemsClick itemsClick;
    /**
     * The fragment that is told to switch to the tapped member.
     */
    HomeFragment homeFragment;

    public HomeMemberAdatper(List<LoginResOffset.ResultBean.UserMemberBean> memberList, Context context, HomeFragment homeFragment) {
        this.memberList = memberList;
        this.context = context;
        this.homeFragment = homeFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        MemberListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.member_list_row, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.binding.tvUser.setText(memberList.get(position).getFull_name());
        // getProfileimage() must not be null here, since equalsIgnoreCase is called on it.
        if (!memberList.get(position).getProfileimage().equalsIgnoreCase("")) {
            // Picasso loads the image off the main thread. It shows the user drawable while
            // loading and on failure, then crops the result to a circle before setting it.
            Picasso.get()
                    .load(memberList.get(position).getProfileimage())
                    .error(R.drawable.user)
                    .placeholder(R.drawable.user)
                    .transform(new CropCircleTransformation())
                    .into(holder.binding.ivProfile);
        } else {
            // A recycled row may still show another member's picture.
            holder.binding.ivProfile.setImageResource(R.drawable.user);
        }
        // The listener is replaced on every bind, so a recycled row never keeps a listener from
        // the member it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Store the selected member as the active user and switch the home screen to it
                Prefs.putString("member_id", memberList.get(position).getMember_id());
                Prefs.putString("member_profileimage", memberList.get(position).getProfileimage());
                Prefs.putString("member_name", memberList.get(position).getFull_name());
                Prefs.putString("member_gender", memberList.get(position).getGender());
                Prefs.putString("member_age", memberList.get(position).getAge());
                Prefs.putString("member_start_weight", memberList.get(position).getStart_weight());
                Prefs.putString("member_target_weight", memberList.get(position).getTarget_weight());
                Prefs.putString("member_height", memberList.get(position).getHeight());
                // The "user" key is read back elsewhere; ProfileMemberAdatper opens profiles only
                // when it holds "USER" or "MEMBER".
                Prefs.putString("user", "MEMBER");
                // Runs after every Prefs write, so anything the fragment reads from Prefs already
                // belongs to the new member.
                homeFragment.changeUser();
            }
        });


    }

    @Override
    public int getItemCount() {

        // The row count follows the list size, so an empty list shows no rows.
        return memberList.size();
    }

    public interface ItemsClick {
        public void OnClick(int position);
    }

    /**
     * Holds the row's binding so that binding reaches its views without looking them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public MemberListRowBinding binding;

        public ViewHolder(MemberListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
