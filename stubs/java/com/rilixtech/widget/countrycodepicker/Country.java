// Stand-in for the rilixtech CountryCodePicker library, which no registry serves: one country of
// the picker's list.
package com.rilixtech.widget.countrycodepicker;

public class Country {
    private final String iso;
    private final String phoneCode;
    private final String name;

    public Country(String iso, String phoneCode, String name) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    public String getIso() {
        return iso;
    }

    /** Digits only, e.g. "91". */
    public String getPhoneCode() {
        return phoneCode;
    }

    /** What the picker's list shows. */
    @Override
    public String toString() {
        return name + " (+" + phoneCode + ")";
    }
}
