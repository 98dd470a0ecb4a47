/*
 * Lists the paired scales kept in the local database and offers a way to pair a new one. Each
 * onResume starts GetAllDeviceDataAsync with this fragment as listener. Its getData callback
 * either shows the list through a new MyDeviceAdapter or, for a null or empty result, shows the
 * first-step layout and clears the remembered DEVICE_ADDRESS. Both the add_device and btnPair
 * views open PairDeviceActivity.
 */
package com.pellarex.ui.newui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarex.R;
import com.pellarex.adapters.MyDeviceAdapter;
import com.pellarex.databinding.FragmentDeviceBinding;
import com.pellarex.model.AllCustomOffset;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;
import com.pellarex.ui.newui.roomdatabase.asynctask.GetAllDeviceDataAsync;
import com.pellarex.ui.newui.roomdatabase.asynctask.GetAllDeviceResponseListner;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

public class DeviceFragment extends Fragment implements View.OnClickListener,  GetAllDeviceResponseListner {
    FragmentDeviceBinding binding;
    AllCustomOffset[] myPackageData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_device,container,false);
        View root = binding.getRoot();
        // The layout manager is set once here, while the adapter is replaced on every load in
        // getData.
        binding.rcDevice.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        binding.addDevice.setOnClickListener(DeviceFragment.this);
        binding.btnPair.setOnClickListener(DeviceFragment.this);
        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_device:
                startActivity(new Intent(getActivity(), PairDeviceActivity.class));
                break;
            case R.id.btnPair:
                startActivity(new Intent(getActivity(), PairDeviceActivity.class));
                break;
        }
    }

    /*on resume method*/
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes the list show changes made in PairDeviceActivity or
        // DeviceDetailsActivity when the user comes back.
        getdata();
    }

    /*get database data*/
    private void getdata() {
        new GetAllDeviceDataAsync(getActivity(),DeviceFragment.this).execute();
    }

    /*get data*/
    @Override
    public void getData(List<PairedDeviceList> pairedDeviceLists) {
        if(pairedDeviceLists!=null){
            if(pairedDeviceLists.size()!=0){
                binding.llFirstStep.setVisibility(View.GONE);
                binding.listView.setVisibility(View.VISIBLE);
                // A fresh adapter is built for each result, replacing whatever list was shown
                // before.
                MyDeviceAdapter adapter=new MyDeviceAdapter(pairedDeviceLists,getActivity());
                binding.rcDevice.setAdapter(adapter);
            }else{
                // With no paired devices left, the remembered device address is cleared along with
                // switching to the first-step view.
                Prefs.putString("DEVICE_ADDRESS","");
                binding.llFirstStep.setVisibility(View.VISIBLE);
                binding.listView.setVisibility(View.GONE);
            }
        }else{
            // A null result is handled exactly like an empty list.
            Prefs.putString("DEVICE_ADDRESS","");
            binding.llFirstStep.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);
        }
    }

}
