// Stand-in for the rilixtech CountryCodePicker library, which no registry serves: a spinner of a
// few countries; the selected country is the one the user picked, at first the device's country
// if listed, else the first one.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.Locale;

public class CountryCodePicker extends Spinner {

    private static final Country[] COUNTRIES = {
            new Country("AU", "61", "Australia"),
            new Country("CA", "1", "Canada"),
            new Country("DE", "49", "Germany"),
            new Country("IN", "91", "India"),
            new Country("GB", "44", "United Kingdom"),
            new Country("US", "1", "United States"),
    };

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private OnCountryChangeListener mListener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, COUNTRIES);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        String deviceCountry = Locale.getDefault().getCountry();
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i].getIso().equals(deviceCountry)) {
                setSelection(i);
            }
        }
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    mListener.onCountrySelected(COUNTRIES[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** The selected country's phone code, digits only (e.g. "91"). */
    public String getSelectedCountryCode() {
        return ((Country) getSelectedItem()).getPhoneCode();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        mListener = listener;
    }
}
