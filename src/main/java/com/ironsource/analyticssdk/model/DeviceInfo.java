/*
 * Holds one snapshot of device and network facts in public fields that callers write directly. The
 * nested enum labels which kind of advertising id advId carries, and it prints as its short label.
 */
package com.ironsource.analyticssdk.model;

public class DeviceInfo {
    /**
     * Starts as the string "0" instead of null, so this field always has a value even when nothing
     * assigns it.
     */
    public String advId = "0";
    public AdvIdType advIdType;
    public String deviceOS;
    public String deviceOSVersion;
    public String connectionType;
    public String deviceLanguage;
    public String deviceMake;
    public String deviceModel;
    public String carrier;
    public String isoCountryCode;
    public String timeZone;
    public int gmtMinOffset;
    public int countryCode;
    public int networkCode;


    public enum AdvIdType{
        TYPE_GAID("GAID"),
        TYPE_UUID("UUID");

        AdvIdType(String value){
            this.value = value;
        }
        private final String value;

        /**
         * Compares against the short label, not the constant's Java name, so TYPE_GAID matches
         * "GAID" but not "TYPE_GAID".
         */
        public boolean equalsName(String otherName){
            return value.equals(otherName);
        }

        @Override
        public String toString(){
            return value;
        }

    }

}
